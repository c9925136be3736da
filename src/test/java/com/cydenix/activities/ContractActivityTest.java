/*
 * Drives ContractActivity directly. Each test launches it, with or without an intent, then checks
 * which fragment it shows or which activity it starts after a callback, a menu item, a shortcut
 * action or a push intent. The helper shown flushes pending fragment transactions before it reads
 * the current fragment, so each assertion sees the effect of the call just before it. Most tests
 * first register a contract through the base class, so the home list and the per-contract screens
 * have data to show.
 */
package com.cydenix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.AppTestBase;
import com.cydenix.appShortcuts.AppShortCutAction;
import com.cydenix.dealerView.DealerMapActivity;
import com.cydenix.fragments.BottomEmailDialogFragment;
import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.ContractPDFFragment;
import com.cydenix.fragments.EmailComposeFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.InboxFragment;
import com.cydenix.fragments.LocateCarFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.SingleNotificationFragment;
import com.cydenix.fragments.TeamFragment;
import com.cydenix.fragments.VehicleDetailsFragment;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.logic.ContractRepository;
import com.cydenix.maintenance.NextMOTFragment;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.register.RegisterActivity;
import com.cydenix.wms.mobile.clientapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;

/** The main screen: home, and every screen it opens for its fragments, menu, shortcuts and pushes. */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest extends AppTestBase {

    /**
     * Runs queued fragment transactions until none remain. executePendingTransactions returns true
     * when it ran something, so the negated condition holds only once the queue is empty. Without
     * this, getCurrentFragment could still return the fragment from before the last call.
     */
    private static Fragment shown(ContractActivity activity) {
        waitFor("the fragment transaction", () -> !activity.getSupportFragmentManager().executePendingTransactions());
        return activity.getCurrentFragment();
    }

    private static ContractActivity start(Intent intent) {
        return launch(ContractActivity.class, intent);
    }

    @Test
    public void homeListsTheRegisteredContract() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = start(null);
        ContractListFragment list = (ContractListFragment) shown(home);
        RecyclerView rows = list.getView().findViewById(R.id.rvContractList);
        // The adapter is set asynchronously, so it is null-checked first. More than one item is
        // required because the list can hold a header row in front of the contract's rows.
        waitFor("the contract's rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
    }

    @Test
    public void eachInteractionOpensItsScreen() throws Exception {
        registerContract("100234", "K7P2QX");
        // The repository is read on a separate single-thread executor and joined with get(), so
        // the query runs off the test thread. The first stored contract then supplies the number,
        // the dealer id and the entity that the callbacks below need.
        List<Contract> stored = Executors.newSingleThreadExecutor()
                .submit(() -> ContractRepository.getInstance().getAllContractsFromDatabase()).get();
        Contract contract = stored.get(0);
        ContractActivity home = start(null);
        // Settles the initial home fragment, so the first callback replaces a known screen.
        shown(home);

        // Each callback is followed by shown(home), which flushes its transaction and returns the
        // fragment now on top. The order matters because every step replaces the fragment that the
        // previous step showed.
        home.onContractSelected(contract.getContractNumber());
        assertEquals(ContractDetailFragment.class, shown(home).getClass());
        home.onVouchersSelected(contract.getContractNumber());
        assertEquals(VoucherFragment.class, shown(home).getClass());
        home.onCarLocationSelected(contract, true);
        assertEquals(LocateCarFragment.class, shown(home).getClass());
        home.onCarInfoSelected(contract);
        assertEquals(VehicleDetailsFragment.class, shown(home).getClass());
        home.onCarContractSelected(contract);
        assertEquals(ContractPDFFragment.class, shown(home).getClass());
        home.onCarMaintenanceSelected(contract);
        assertEquals(NextMOTFragment.class, shown(home).getClass());
        home.onEmailSelected(contract);
        assertEquals(EmailComposeFragment.class, shown(home).getClass());
        home.onTeamSelected("Service");
        assertEquals(TeamFragment.class, shown(home).getClass());
        // This overload adds a dialog fragment instead of replacing the current one. The test
        // therefore finds it by its tag, the class's simple name, and does not use the fragment
        // returned by shown.
        home.onEmailSelected("service@example.com", "Termin");
        shown(home);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(BottomEmailDialogFragment.class.getSimpleName()));

        // Dealer screens are separate activities, so they are checked through the intents they
        // start, not through the fragment manager.
        home.onDealerMapSelected();
        nextStarted(DealerMapActivity.class);
        home.onDealerDetailSelected(contract.getDealerId());
        nextStarted(DealerDetailActivity.class);
    }

    @Test
    public void menuOpensInboxSettingsAndHelp() {
        ContractActivity home = start(null);
        shown(home);
        // Robolectric's clickMenuItem hands the menu id to the activity the same way a tap on the
        // options menu would.
        shadowOf(home).clickMenuItem(R.id.action_main_inbox);
        assertEquals(InboxFragment.class, shown(home).getClass());
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsFragment.class, shown(home).getClass());
        shadowOf(home).clickMenuItem(R.id.action_help);
        assertEquals(HelpFragment.class, shown(home).getClass());
    }

    @Test
    public void addContractShortcutOpensRegistration() {
        start(new Intent(AppShortCutAction.ADD_CONTRACT_ACTION));
        // Only the started intent is checked; RegisterActivity itself is never built here.
        assertEquals(RegisterActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushOpensTheInboxOfItsContract() {
        registerContract("100234", "K7P2QX");
        // The push names the registered contract by its number as an int and carries a
        // notification id. The activity receives it as the push_message extra of an OPEN_INBOX
        // intent.
        PushMessage push = new PushMessage();
        push.setType(PushMessageType.WARRANTY);
        push.setContractNumber(100234);
        push.setNotificationId("fcm-0001");
        Intent intent = new Intent(ContractActivity.OPEN_INBOX).putExtra("push_message", push);
        ContractActivity home = start(intent);
        // The inbox opens the pushed notification on top of itself.
        waitFor("the pushed notification", () -> shown(home) instanceof SingleNotificationFragment);
    }
}
