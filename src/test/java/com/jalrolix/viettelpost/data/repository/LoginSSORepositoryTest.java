package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalrolix.viettelpost.data.loginsso.request.LoginSSORequest;
import com.jalrolix.viettelpost.data.loginsso.response.LoginSSOResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class LoginSSORepositoryTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    private Answer<LoginSSOResponse> exchange(String ssoToken) throws InterruptedException {
        LoginSSORequest request = new LoginSSORequest();
        request.setSource(1);
        request.setTokenSSO(ssoToken);
        request.setTokenIdSSO("id-token");
        request.setType("VTP");
        Answer<LoginSSOResponse> answer = new Answer<>();
        LoginSSORepository.getInstance().getUserInfoSSO(request, answer);
        return answer.await();
    }

    @Test
    public void issuedSsoTokenGivesTheUser() throws Exception {
        assertFalse(exchange(DataArea.current().ssoToken("1001")).data.isError());
    }

    @Test
    public void unknownSsoTokenFails() throws Exception {
        assertEquals("", exchange("not-issued").error);
    }

    @Test
    public void encryptHandsBackTheServersString() throws Exception {
        Answer<String> answer = new Answer<>();
        LoginSSORepository.getInstance().ssoEncrypt("{\"a\":1}", answer);
        assertEquals("{\"a\":1}", new String(Base64.getDecoder().decode(answer.await().data), StandardCharsets.UTF_8));
    }
}
