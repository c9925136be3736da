/*
 * Keeps the app's saved login credentials in a list in memory and stores that list in shared
 * preferences as Gson JSON. The lazily created single instance loads the list from the
 * "login_credentials_unsecured" key when it is built. addLogin and removeLogin change the list and
 * then rewrite the whole stored value. The lookup methods scan the list in order and return the
 * first match or null. encrypt and decrypt store the same JSON through Conceal's Crypto under the
 * separate "login_credentials" key. Every read or write of stored preferences holds lockObj.
 */
package com.cydenix.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.util.SystemNativeCryptoLibrary;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.helpers.LoginCredentials;
import com.cydenix.persistance.entities.Contract;
import com.yc.utils.common.ArrayUtil;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SecretSession {
    public static SecretSession instance;
    /**
     * Passed as the Conceal Entity to both encrypt and decrypt, so it must stay the same for data
     * already stored under "login_credentials" to decrypt.
     */
    public static final String saltKey = "SALT_KEY_PLACEHOLDER";
    /**
     * Serializes the preference reads and writes, and the swap of loginCredentialsList that
     * happens during a load.
     */
    public Object lockObj = new Object();
    public List<LoginCredentials> loginCredentialsList;

    /**
     * Loads the stored JSON first; if nothing was stored, the list stays null and is replaced with
     * an empty one, so lookups can iterate it.
     */
    public SecretSession() {
        decryptUnsecured();
        if (loginCredentialsList == null) {
            loginCredentialsList = new ArrayList<>();
        }
    }

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static SecretSession getInstance() {
        if (instance == null) {
            instance = new SecretSession();
        }
        return instance;
    }

    /**
     * Appends without checking for duplicates, so one access token can appear twice; removeLogin
     * then drops only the first of them.
     */
    public void addLogin(String contractNumber, String code, String chassisNumber, String accessToken, String externalId) {
        loginCredentialsList.add(new LoginCredentials(contractNumber, code, chassisNumber, accessToken, externalId));
        encryptUnsecured();
    }

    /**
     * Removes the first entry whose token matches and persists only when something was removed.
     * TextUtils.equals treats two nulls as equal, so a null token matches an entry whose token is
     * also null.
     */
    public void removeLogin(String accessToken) {
        if (!ArrayUtil.isEmpty(loginCredentialsList)) {
            LoginCredentials loginCredentials = null;
            for (LoginCredentials item : loginCredentialsList) {
                if (TextUtils.equals(item.getAccessToken(), accessToken)) {
                    loginCredentials = item;
                    StringUtil.isBooleanFalse(loginCredentials.getAccessToken());
                    break;
                }
            }
            if (loginCredentials != null) {
                loginCredentialsList.remove(loginCredentials);
                encryptUnsecured();
            }
        }
    }

    /**
     * Requires an exact match on both contract number and code within the same entry.
     */
    public boolean isCredentialsKnown(String username, String password) {
        if (!ArrayUtil.isEmpty(loginCredentialsList)) {
            for (LoginCredentials item : loginCredentialsList) {
                if (TextUtils.equals(item.getContractNumber(), username) && TextUtils.equals(item.getCode(), password)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final LoginCredentials getLoginCredentialsForAccessToken(String accessToken) {
        if (!ArrayUtil.isEmpty(loginCredentialsList) && !StringUtil.isEmpty(accessToken)) {
            for (LoginCredentials item : loginCredentialsList) {
                if (TextUtils.equals(item.getAccessToken(), accessToken)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The username must be non-empty, and so must the password or the chassis number, before the
     * search runs. The match then compares only the username, against either the contract number
     * or the external id. For example, ("AB12", "x", null) returns the first entry whose contract
     * number or external id is "AB12".
     */
    @Nullable
    public final LoginCredentials getLoginCredentialsForContractNumberCodeOrChassis(String username, String password, String chassisNumber) {
        if (!ArrayUtil.isEmpty(loginCredentialsList) && !StringUtil.isEmpty(username) && (!StringUtil.isEmpty(password) || !StringUtil.isEmpty(chassisNumber))) {
            for (LoginCredentials item : loginCredentialsList) {
                if (TextUtils.equals(item.getContractNumber(), username) || TextUtils.equals(item.getExternalId(), username)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Compares the contract number only and ignores code and chassis.
     */
    public final LoginCredentials getLoginCreadentialsForContractNumber(String username) {
        if (!ArrayUtil.isEmpty(loginCredentialsList) && !StringUtil.isEmpty(username)) {
            for (LoginCredentials item : loginCredentialsList) {
                if (TextUtils.equals(item.getContractNumber(), username)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Dereferences contract without a null check, so the caller must pass a non-null contract.
     */
    public final LoginCredentials getLoginCredentialsForContract(Contract contract) {
        if (!ArrayUtil.isEmpty(loginCredentialsList)) {
            // Falls back to "" when there is no vehicle or VIN, so contains() below is only true
            // for an empty stored chassis.
            String identificationNumber = (contract.getVehicle() != null && contract.getVehicle().getIdentificationNumber() != null) ? contract.getVehicle().getIdentificationNumber() : "";
            for (LoginCredentials item : loginCredentialsList) {
                // Carry credentials stored with the older username/password fields over to the current ones
                if (item.getAccessToken() != null && item.getContractNumber() == null){
                    if (item.getUsername() != null) {
                        item.setContractNumber(item.getUsername());
                    }
                    if (item.getPassword() != null) {
                        item.setCode(item.getPassword());
                    }
                    // Setting "" avoids a NullPointerException in contains() below, and "" is
                    // contained in every VIN. A migrated entry therefore matches on contract
                    // number alone. These changes stay in memory and are not persisted here.
                    if (item.getChassisNumber() == null) {
                        item.setChassisNumber("");
                    }
                }

                // parseInt throws NumberFormatException for a null or non-numeric stored contract
                // number. "00123" matches contract number 123. A stored chassis "4567" matches VIN
                // "WVW1234567" even when the codes differ.
                if (Integer.parseInt(item.getContractNumber()) == contract.getContractNumber() &&
                        (TextUtils.equals(item.getCode(), contract.getContractCode()) || (identificationNumber.contains(item.getChassisNumber()) && Integer.parseInt(item.getContractNumber()) == contract.getContractNumber()))) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the list only when the preference is non-empty and decryption succeeds. If a
     * keychain, initialization or IO exception occurs, it is logged and the list is left as it
     * was.
     */
    public final void decrypt() {
        Context context = CydeNixApplication.getContext();
        synchronized (lockObj) {
            try {
                // Creates a new Crypto for each call; its key is kept in shared preferences by
                // SharedPrefsBackedKeyChain.
                Crypto crypto = new Crypto(new SharedPrefsBackedKeyChain(context), new SystemNativeCryptoLibrary());
                String string = SharedPrefsUtil.getString(context, "login_credentials", "");
                if (!StringUtil.isEmpty(string)) {
                    Entity entity = new Entity(saltKey);
                    byte[] bytes = crypto.decrypt(string.getBytes(), entity);
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // LoginCredentials objects instead of generic maps.
                    Type listType = new TypeToken<List<LoginCredentials>>() {
                    }.getType();
                    loginCredentialsList = gson.fromJson(new String(bytes), listType);
                }
            } catch (KeyChainException e) {
                Timber.w(e, "KeyChain error");
            } catch (CryptoInitializationException e) {
                Timber.w(e, "Crypto init failed");
            } catch (IOException e) {
                Timber.w(e, "Error reading encrypted file");
            }
        }
    }

    /**
     * Writes only when crypto.isAvailable() is true; otherwise it returns without storing anything
     * and without logging.
     */
    public final void encrypt() {
        Context context = CydeNixApplication.getContext();
        synchronized (lockObj) {
            try {
                Crypto crypto = new Crypto(new SharedPrefsBackedKeyChain(context), new SystemNativeCryptoLibrary());
                if (crypto.isAvailable()) {
                    Entity entity = new Entity(saltKey);
                    Gson gson = new Gson();
                    byte[] cipher = crypto.encrypt(gson.toJson(loginCredentialsList).getBytes(), entity);
                    SharedPrefsUtil.setString(context, "login_credentials", new String(cipher));
                }
            } catch (KeyChainException e) {
                Timber.w(e, "KeyChain error");
            } catch (CryptoInitializationException e) {
                Timber.w(e, "Crypto init failed");
            } catch (IOException e) {
                Timber.w(e, "Error reading encrypted file");
            }
        }
    }

    /**
     * An empty or missing preference leaves the current list unchanged.
     */
    public final void decryptUnsecured() {
        Context context = CydeNixApplication.getContext();
        synchronized (lockObj) {
            String string = SharedPrefsUtil.getString(context, "login_credentials_unsecured", "");
            if (!StringUtil.isEmpty(string)) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<LoginCredentials>>() {
                }.getType();
                loginCredentialsList = gson.fromJson(string, listType);
            }
        }
    }

    /**
     * Stores the whole list as JSON text without passing it through Crypto, overwriting the
     * previous value.
     */
    public final void encryptUnsecured() {
        Context context = CydeNixApplication.getContext();
        synchronized (lockObj) {
            SharedPrefsUtil.setString(context, "login_credentials_unsecured", new Gson().toJson(loginCredentialsList));
        }
    }

}
