/*
 * Builds one flat parameter map, seeded at construction with fixed client values and the result of
 * IntenetUtil.getNetworkState. addParams extends the map, storing every value as its string form.
 */
package com.weltenor.xxapp.bean;

import com.weltenor.xxapp.utils.IntenetUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestBean implements Serializable {

    private Map<String,String> params = new HashMap<>();

    public RequestBean() {
        params.put("t","d");
        params.put("s","d");
        params.put("version",String.valueOf(11));
        params.put("osId","android");
        // Evaluated once in the constructor, so net_type keeps the value returned at construction
        // for the life of this instance.
        params.put("net_type", IntenetUtil.getNetworkState(UIUtils.getContext()));
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Replaces the whole map, so the constructor's entries are gone unless the new map contains
     * them.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void addParams(String key,Object value){
        // Both branches put into params, so SESSION_TOKEN sits beside the other keys. A repeated
        // key, including a constructor default, is overwritten, and a null value is stored as
        // "null".
        if (key.equals("SESSION_TOKEN")){
            params.put("SESSION_TOKEN",value+"");
        } else {
            params.put(key,value+"");
        }
    }

}
