/*
 * Holds five text values, four reward amounts and a message, each exposed as a public field with a
 * getter and setter over that field.
 */
package com.zenlanex.djk.bean;

public class StatisticsBean {

    /**
     * All reward amounts are Strings, so summing the commission, first, second and team rewards
     * needs each one parsed first; any amount never set is null.
     */
    public String commission_reward;
    public String first_reward;
    public String message;
    public String second_reward;
    public String team_reward;

    public String getCommission_reward() {
        return commission_reward;
    }

    public void setCommission_reward(String commission_reward) {
        this.commission_reward = commission_reward;
    }

    public String getFirst_reward() {
        return first_reward;
    }

    public void setFirst_reward(String first_reward) {
        this.first_reward = first_reward;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSecond_reward() {
        return second_reward;
    }

    public void setSecond_reward(String second_reward) {
        this.second_reward = second_reward;
    }

    public String getTeam_reward() {
        return team_reward;
    }

    public void setTeam_reward(String team_reward) {
        this.team_reward = team_reward;
    }
}
