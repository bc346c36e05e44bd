package com.evlalia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * The R classes of com.evlalia and com.evvovex are constants compiled into their code: each must
 * equal the id that aapt gives the resource in the app's table (res/values/vat_public.xml pins them).
 */
public class LibraryResourceIdsTest {
    @Test
    public void libraryIdsAreTheAppTableIds() throws Exception {
        int checked = 0;
        for (Class<?> library : new Class<?>[]{com.evlalia.R.class, com.evvovex.R.class}) {
            for (Class<?> type : library.getClasses()) {
                Class<?> appType = Class.forName("com.jalrolix.ViettelPost.R$" + type.getSimpleName());
                for (Field field : type.getFields()) {
                    assertEquals(type.getName() + "." + field.getName(),
                            appType.getField(field.getName()).getInt(null), field.getInt(null));
                    checked++;
                }
            }
        }
        assertEquals(14, checked);
    }
}
