/*
 * Feeds maps of push-message data to PushMessage.Companion.parse and checks the fields it
 * produces.
 */
package com.cydenix.model.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The data of a push message read into a PushMessage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageTest {

    @Test
    public void contractTypeAndBodyAreRead() {
        Map<String, String> data = new HashMap<>();
        data.put("contract", "12345678");
        // The type string is matched to its PushMessageType constant, and the hyphen becomes an
        // underscore in the enum name.
        data.put("type", "Unzer-Activate");
        data.put("body", "Your contract is active");
        data.put("is_extension", "1");
        PushMessage message = PushMessage.Companion.parse(data);
        // The contract string is parsed to an int.
        assertEquals(12345678, message.getContractNumber());
        assertEquals(PushMessageType.UNZER_ACTIVATE, message.getType());
        assertEquals("Your contract is active", message.getMessage());
        // is_extension is read as the int 1, not as a boolean.
        assertEquals(1, message.isExtension());
    }

    @Test
    public void unknownTypeIsNoneAndABadContractThrows() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "birthday");
        // An unknown type gives NONE, and parsing works with no contract key at all.
        assertEquals(PushMessageType.NONE, PushMessage.Companion.parse(data).getType());
        data.put("contract", "12a");
        // A non-numeric contract throws NumberFormatException instead of getting a default value.
        assertThrows(NumberFormatException.class, () -> PushMessage.Companion.parse(data));
    }
}
