/*
 * Local copy of one contact of the friend list, stored by Sugar ORM. The contact screen writes the
 * whole list with ContactDb.updateInTx after each load. Sugar's update matches rows on the @Unique
 * columns and inserts a row when none matches, so userid is @Unique: a contact seen again replaces
 * its row instead of overwriting every row.
 */
package com.weltenor.xxapp.activity.msg.ease.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.io.Serializable;

/**
 * 联系人本地缓存，我的好友
 */
public class ContactDb extends SugarRecord implements Serializable {
    //好友用户id
    @Unique
    private String userid;
    //好友昵称
    private String nickname;
    //好友头像
    private String userpic;
    //好友签名
    private String sign;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
