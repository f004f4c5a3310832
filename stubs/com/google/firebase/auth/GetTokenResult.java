// Stand-in for Firebase Authentication: an id token's claims.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class GetTokenResult {

    private final Map<String, Object> claims;

    GetTokenResult(Map<String, Object> claims) {
        this.claims = claims;
    }

    public Map<String, Object> getClaims() {
        return new HashMap<>(claims);
    }
}
