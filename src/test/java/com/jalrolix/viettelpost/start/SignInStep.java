package com.jalrolix.viettelpost.start;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.backend.AccountArea;
import standin.backend.DataArea;

/**
 * signIn:CUS_ID  the user signs in on the JavaScript side: the sign-in servers (stand-in) issue an SSO token and an
 * app token for that account, and JavaScript hands them to VTPNativeFeature.UpdateUserFromRN as its sign-in does.
 */
public class SignInStep implements Start.Step {
    @Override
    public void run(Start start, String cusId) throws Exception {
        JsonObject account = AccountArea.current().account(cusId);
        JSONObject user = new JSONObject().put("UserId", cusId).put("UserName", account.get("PHONE").getAsString())
                .put("Phone", account.get("PHONE").getAsString()).put("Email", account.get("EMAIL").getAsString())
                .put("TokenKey", DataArea.current().signIn(cusId)).put("CreatedDate", "").put("FromSource", "")
                .put("Partner", 0).put("Role", 1).put("CheckClientNew", "0");
        JSONObject sso = new JSONObject().put("access_token", DataArea.current().ssoToken(cusId)).put("id_token", "id-" + cusId);
        String response = new JSONObject().put("ssoToken", sso).put("encryptToken", "").put("updateUser", user).toString();
        new JsStep().run(start, "VTPNativeFeature.UpdateUserFromRN=" + new JSONArray().put(response));
    }
}
