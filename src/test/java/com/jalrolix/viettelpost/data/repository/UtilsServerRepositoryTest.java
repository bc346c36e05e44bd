package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertEquals;

import com.jalrolix.viettelpost.account.model.AccountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class UtilsServerRepositoryTest {
    @Test
    public void accountInfoOfTheSignedInUser() throws Exception {
        Backend.start();
        Answer<AccountModel> answer = new Answer<>();
        UtilsServerRepository.getInstance().getAccountInfoEnqueue(DataArea.current().signIn("1002"), DataArea.current().ssoToken("1002"), answer);
        assertEquals(1002, answer.await().data.getCusId());
    }

    @Test
    public void anotherUsersSsoTokenFailsWithTheServersMessage() throws Exception {
        Backend.start();
        Answer<AccountModel> answer = new Answer<>();
        UtilsServerRepository.getInstance().getAccountInfoEnqueue(DataArea.current().signIn("1001"), DataArea.current().ssoToken("1002"), answer);
        assertEquals("SSO token is not valid", answer.await().error);
    }
}
