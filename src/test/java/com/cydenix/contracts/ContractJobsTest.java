package com.cydenix.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydenix.AppTestBase;
import com.cydenix.activities.ContractActivity;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterManualActivity;
import com.cydenix.wms.mobile.clientapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contract jobs from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest extends AppTestBase {

    @Test
    public void registerFromHomeAddAction() {
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        ContractListFragment list = homeList(home);
        list.fabAddNewContract.performClick();
        Intent hubIntent = nextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), hubIntent.getComponent().getClassName());
        RegisterActivity hub = Robolectric.buildActivity(RegisterActivity.class, hubIntent).setup().get();
        hub.findViewById(R.id.btnRegisterNum).performClick();
        Intent formIntent = nextStartedActivity();
        RegisterManualActivity form = Robolectric.buildActivity(RegisterManualActivity.class, formIntent).setup().get();

        // Refused before any call: no number; a code-less entry with a malformed VIN.
        form.etCode.setText("K7P2QX");
        form.btnRegisterNum.performClick();
        assertEquals(form.getString(R.string.EmptyFieldAlert_Title), String.valueOf(form.etNumber.getError()));
        form.etNumber.setText("100234");
        form.etCode.setText("");
        form.etChassisNumber.setText("WDB");
        form.btnRegisterNum.performClick();
        assertEquals(form.getString(R.string.RegisterManualScreen_InvalidVinNumberMessage), String.valueOf(form.etChassisNumber.getError()));
        assertFalse(form.isFinishing());

        // A wrong code: the backend refuses the login and the form says so.
        form.etChassisNumber.setText("");
        form.etCode.setText("WRONG1");
        form.btnRegisterNum.performClick();
        waitFor("the wrong-code message", () -> form.getString(R.string.errorLoginWrongCredentials).equals(snackbarText(form)));
        assertFalse(form.isFinishing());

        form.etCode.setText("K7P2QX");
        form.btnRegisterNum.performClick();
        waitFor("the registration", form::isFinishing);
        shadowOf(hub).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(hub.isFinishing());
        shadowOf(home).receiveResult(hubIntent, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        waitFor("the contract on home", () -> contractOnHome(list, 100234) != null);
        assertNotNull(contractOnHome(list, 100234).getVehicle());
    }

    static ContractListFragment homeList(ContractActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.idFragmentContainer);
        return (ContractListFragment) f;
    }

    static Contract contractOnHome(ContractListFragment list, int number) {
        for (int i = 0; i < list.mAdapter.getItemCount(); i++) {
            Object item = list.mAdapter.getItem(i);
            if (item instanceof Contract && ((Contract) item).getContractNumber() == number) {
                return (Contract) item;
            }
        }
        return null;
    }

    static String snackbarText(Activity activity) {
        TextView text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
