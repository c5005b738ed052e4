/*
 * Profile data: a nested Info block with the user's names, email, portrait and gender, plus level,
 * area and an introduce count. The outer fields are read-only. Info lets nickname, email and
 * gender be changed in place.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 个人信息
 */
public class PerfectInformationBean {
    private Info info;
    private String level;
    private String area;
    private int introducecount;

    public Info getInfo() {
        return info;
    }

    public String getLevel() {
        return level;
    }

    public String getArea() {
        return area;
    }

    public int getIntroducecount() {
        return introducecount;
    }

    /**
     * Static nested class, so it can be built without an outer instance. Username and portrait
     * have no setters here.
     */
    public static class Info {
        private String nickname;
        private String username;
        private String email;
        private String portrait;
        private int gender;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
