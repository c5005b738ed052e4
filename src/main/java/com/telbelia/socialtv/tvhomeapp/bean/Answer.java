/*
 * Holds one question-and-answer entry as four plain strings, set and read through paired getters
 * and setters with no checks or conversion.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class Answer {
    private String answer;
    /**
     * The answer's images are held in a single string, and this class never splits it.
     */
    private String answerimgs;
    private String bproblem;
    private String problem;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerimgs() {
        return answerimgs;
    }

    public void setAnswerimgs(String answerimgs) {
        this.answerimgs = answerimgs;
    }

    public String getBproblem() {
        return bproblem;
    }

    public void setBproblem(String bproblem) {
        this.bproblem = bproblem;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
}
