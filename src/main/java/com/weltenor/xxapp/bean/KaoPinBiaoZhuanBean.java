/*
 * Holds a scored result made of three int score fields, a score kept as text, a description
 * string, and a list of DetailsBean rows. Each row carries its own caps, its own score text, a
 * result string and a fractional unit amount.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class KaoPinBiaoZhuanBean extends BaseBean {

    /**
     * Ints default to 0, so an absent goodscore, qualifiedscore or totalscore reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int goodscore;
    private String khDesc;
    private int qualifiedscore;
    /**
     * score is a String while the other three scores are ints, so comparing them needs parsing
     * first. For example, Integer.parseInt("80") gives 80 to compare with a qualifiedscore of 60,
     * and non-numeric text throws NumberFormatException.
     */
    private String score;
    private int totalscore;
    /**
     * Null until set. The DetailsBean rows keep the order of the list passed to the setter, since
     * the list is stored as given.
     */
    private List<DetailsBean> details;

    public int getGoodscore() {
        return goodscore;
    }

    public void setGoodscore(int goodscore) {
        this.goodscore = goodscore;
    }

    public String getKhDesc() {
        return khDesc;
    }

    public void setKhDesc(String khDesc) {
        this.khDesc = khDesc;
    }

    public int getQualifiedscore() {
        return qualifiedscore;
    }

    public void setQualifiedscore(int qualifiedscore) {
        this.qualifiedscore = qualifiedscore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(int totalscore) {
        this.totalscore = totalscore;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * A static nested class, so rows can be created without an outer instance. Unlike the outer
     * class, it does not extend BaseBean.
     */
    public static class DetailsBean {

        private String checkCode;
        private String checkName;
        private String desc;
        private int maxcalculate;
        private int maxscore;
        /**
         * myScore and realRes are text, while maxscore and maxcalculate are ints. Comparing a
         * myScore of "7" with a maxscore of 10 therefore needs Integer.parseInt or
         * Double.parseDouble first.
         */
        private String myScore;
        private String realRes;
        private String type;
        /**
         * unitnum is a double, so fractional amounts such as 0.5 are kept. It reads 0.0 when
         * unset.
         */
        private double unitnum;

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public String getCheckName() {
            return checkName;
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getMaxcalculate() {
            return maxcalculate;
        }

        public void setMaxcalculate(int maxcalculate) {
            this.maxcalculate = maxcalculate;
        }

        public int getMaxscore() {
            return maxscore;
        }

        public void setMaxscore(int maxscore) {
            this.maxscore = maxscore;
        }

        public String getMyScore() {
            return myScore;
        }

        public void setMyScore(String myScore) {
            this.myScore = myScore;
        }

        public String getRealRes() {
            return realRes;
        }

        public void setRealRes(String realRes) {
            this.realRes = realRes;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getUnitnum() {
            return unitnum;
        }

        public void setUnitnum(double unitnum) {
            this.unitnum = unitnum;
        }
    }
}
