package io.jaldafen.android.lib.network.responses.messages;

/**
 * What the dialog keeps of a message besides its content: the bot branch the user answered, the
 * state of a contact-details auto reply, and the user's vote on an operator's answer.
 */
public class MessageMetaData {
    private String answerActionId;
    private Boolean replied;
    private Boolean loading;
    private Integer vote;
    private Boolean voteCommented;

    public String getAnswerActionId() { return answerActionId; }
    public void setAnswerActionId(String answerActionId) { this.answerActionId = answerActionId; }
    public Boolean getReplied() { return replied; }
    public void setReplied(Boolean replied) { this.replied = replied; }
    public Boolean getLoading() { return loading; }
    public void setLoading(Boolean loading) { this.loading = loading; }
    public Integer getVote() { return vote; }
    public void setVote(Integer vote) { this.vote = vote; }
    public Boolean getVoteCommented() { return voteCommented; }
    public void setVoteCommented(Boolean voteCommented) { this.voteCommented = voteCommented; }
}
