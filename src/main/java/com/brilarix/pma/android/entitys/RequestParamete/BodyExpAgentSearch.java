/*
 * Wraps one ExpAgentSearchReqBean under a body field for the agent search request.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyExpAgentSearch {

    private ExpAgentSearchReqBean body;

    public ExpAgentSearchReqBean getBody() {
        return body;
    }

    public void setBody(ExpAgentSearchReqBean body) {
        this.body = body;
    }
}
