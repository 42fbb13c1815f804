package com.netflix.mediaclient.service.user;

import app.agent.BaseAgent;
import app.graphql.RequestManager;
import com.netflix.mediaclient.android.app.StatusConstants;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.graphql.client.repository;
import java.util.Collections;

/**
 * The platform's GraphQL agent in the smallest form the user agent's requests need, in Java because
 * its one getter is both the agent's repository and the request manager's.
 */
public class TestGraphQLAgent extends BaseAgent implements RequestManager {
    private final repository graphQl;

    public TestGraphQLAgent(PlatformClientContext clientContext, repository graphQl) {
        super(clientContext, Collections.emptyList());
        this.graphQl = graphQl;
    }

    @Override
    public String getAgentName() {
        return "";
    }

    @Override
    public void onInit() {
        updateStatus(StatusConstants.OK);
    }

    @Override
    public repository getGraphQLRepository() {
        return graphQl;
    }

    /** The user agent's requests all go through the repository. */
    @Override
    public boolean enqueue(NetflixDataRequest request) {
        return false;
    }
}
