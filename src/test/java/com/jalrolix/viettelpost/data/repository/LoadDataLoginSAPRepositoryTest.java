package com.jalrolix.viettelpost.data.repository;

import static org.junit.Assert.assertEquals;

import com.jalrolix.viettelpost.account.model.InvinterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.Backend;
import standin.backend.DataArea;

@RunWith(RobolectricTestRunner.class)
public class LoadDataLoginSAPRepositoryTest {
    @Test
    public void staffRequestsOfTheSignedInAccount() throws Exception {
        Backend.start();
        Answer<List<InvinterModel>> mine = new Answer<>();
        LoadDataLoginSAPRepository.getInstance().getStaffRequest(DataArea.current().signIn("1001"), mine);
        assertEquals(1, mine.await().data.size());

        Answer<List<InvinterModel>> none = new Answer<>();
        LoadDataLoginSAPRepository.getInstance().getStaffRequest(DataArea.current().signIn("1002"), none);
        assertEquals(0, none.await().data.size());
    }

    @Test
    public void unknownTokenFailsWithTheServersMessage() throws Exception {
        Backend.start();
        Answer<List<InvinterModel>> answer = new Answer<>();
        LoadDataLoginSAPRepository.getInstance().getStaffRequest("not-issued", answer);
        assertEquals("Token is not valid", answer.await().error);
    }
}
