package com.cydenix.logic;

import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.Voucher;

/**
 * This class will validate a voucher
 *
 */

public class VoucherValidator {

    /**
     * True only for a valid voucher that is not activated or is pending. A non-pending voucher
     * needs qrCode to equal a token's QR code; a pending one needs a non-zero used token id and
     * ignores qrCode.
     */
    public static boolean isInputDataValid(Voucher voucher, String qrCode){
        //Only allow input if the voucher is valid and not activated if it is a normal voucher
        //Vouchers there PENDING can be reactivated and must be delayed accepted
        boolean canBeActivated = (voucher.getValid() &&
                (!voucher.getActivated() || voucher.isPending()));


        if(canBeActivated){

            //If the qr code pairs with one of the tokens
            //OR if the voucher is pending and a valid qr code has been scanned
            return (!voucher.isPending() ?
                    (voucher.getTokenList() != null &&
                            voucher.getTokenList().stream().anyMatch(token -> token.getQrCode() != null
                                    && token.getQrCode().equals(qrCode))) : //If the voucher is not pending
                    (voucher.getUsedTokenId() != 0)); //If the voucher is pending
        }

        return false;
    }

    public static long getTokenId(Voucher voucher, String qrCode){

        // Pending vouchers return their stored used token id whatever qrCode is. Otherwise the
        // first matching token's id is returned, or 0 with no list or no match.
        return (voucher.isPending() ? voucher.getUsedTokenId() :
                (voucher.getTokenList() != null ?
                        voucher.getTokenList().stream()
                                .filter(token -> token.getQrCode() != null && token.getQrCode().equals(qrCode))
                                .map(Token::getId)
                                .findFirst()
                                .orElse(0L)
                        : 0));
    }
}
