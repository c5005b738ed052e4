/*
 * One review record of six read-only strings. Images must be split on commas before use, and score
 * and number are text, not numbers.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 评价; images 为逗号分隔的图片路径
 */
public class Score {
    private String name;
    private String content;
    private String create_date;
    private String images;
    private String score;
    private String number;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getImages() {
        return images;
    }

    public String getScore() {
        return score;
    }

    public String getNumber() {
        return number;
    }
}
