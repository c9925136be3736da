/*
 * Exercises VoucherValidator.isInputDataValid and getTokenId on a valid voucher holding one token,
 * id 10 with code QR-10, and changes the voucher's activated, pending and used-token flags step by
 * step.
 */
package com.cydenix.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.Voucher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Which scanned QR codes may redeem a voucher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoucherValidatorTest {

    @Test
    public void aValidVoucherTakesTheQrCodeOfOneOfItsTokens() {
        Voucher voucher = voucher(false);
        assertTrue(VoucherValidator.isInputDataValid(voucher, "QR-10"));
        // getTokenId returns the id of the token whose QR code matches.
        assertEquals(10L, VoucherValidator.getTokenId(voucher, "QR-10"));
    }

    @Test
    public void anActivatedOrForeignCodeIsRefused() {
        Voucher voucher = voucher(false);
        assertFalse(VoucherValidator.isInputDataValid(voucher, "QR-11"));
        // For a code that no token has, getTokenId returns 0 instead of throwing.
        assertEquals(0L, VoucherValidator.getTokenId(voucher, "QR-11"));
        voucher.setActivated(true);
        // Once activated, the voucher refuses even its own token's code.
        assertFalse(VoucherValidator.isInputDataValid(voucher, "QR-10"));
        // A pending redemption may be repeated only with the token it was started with.
        voucher.setPending(true);
        // Pending without a used token id is still refused.
        assertFalse(VoucherValidator.isInputDataValid(voucher, "QR-10"));
        voucher.setUsedTokenId(10L);
        // The voucher is still activated here, yet with pending set and usedTokenId 10 any input
        // is accepted, so the code itself is not compared.
        assertTrue(VoucherValidator.isInputDataValid(voucher, "anything"));
    }

    /**
     * Both tests pass false, and the activation flag is then changed on the voucher itself.
     */
    private static Voucher voucher(boolean activated) {
        Token token = new Token();
        token.setId(10L);
        token.setQrCode("QR-10");
        Voucher voucher = new Voucher();
        voucher.setValid(true);
        voucher.setActivated(activated);
        voucher.setTokenList(Collections.singletonList(token));
        return voucher;
    }
}
