/*
 * Runs the app's main screen and acts as the single callback target for its fragments, dialogs,
 * app shortcuts and push messages. Each request becomes a fragment placed in the container and
 * pushed on the back stack, or a separate activity. Two view models are scoped to this activity so
 * that hosted fragments share them: ContractViewModel also drives the privacy-policy check and the
 * pending contract deletion, and VoucherViewModel's selection opens a voucher's detail. The
 * activity listens on the event bus between onStart and onStop. It is registered with the shortcut
 * controller from onCreate until onDestroy.
 */
package com.cydenix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cydenix.adapters.OnContractClickedListener;
import com.cydenix.adapters.OnFragmentInteractionListener;
import com.cydenix.appShortcuts.AppShortCutController;
import com.cydenix.appShortcuts.AppShortCutListener;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.dealerView.DealerMapActivity;
import com.cydenix.fragments.BasicDialog;
import com.cydenix.fragments.BottomEmailDialogFragment;
import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.ContractPDFFragment;
import com.cydenix.fragments.EmailComposeFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.InboxFragment;
import com.cydenix.fragments.LocateCarFragment;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.TeamFragment;
import com.cydenix.fragments.VehicleDetailsFragment;
import com.cydenix.fragments.VoucherDetailFragment;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.helpers.BundleKeys;
import com.cydenix.helpers.DialogKeys;
import com.cydenix.helpers.RequestCodes;
import com.cydenix.helpers.eventbus.ContractsUpdatedEvent;
import com.cydenix.logic.DealerRepository;
import com.cydenix.maintenance.NextMOTFragment;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.payment.ActivateContractFragment;
import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.OfferActivation;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.register.RegisterActivity;
import com.cydenix.util.IntentUtils;
import com.cydenix.vehicle.VehicleInfoFragment;
import com.cydenix.viewModels.ContractActivationViewModel;
import com.cydenix.viewModels.ContractViewModel;
import com.cydenix.viewModels.InboxViewModel;
import com.cydenix.viewModels.Status;
import com.cydenix.viewModels.VoucherViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * The main screen. It shows the contract list as home and opens every screen the list, its
 * dialogs, app shortcuts and push messages ask for in its container.
 */
@AndroidEntryPoint
public class ContractActivity extends Hilt_ContractActivity implements OnFragmentInteractionListener, OnContractClickedListener, AppShortCutListener {

    /**
     * Intent action for a launch that should open the inbox for a push; onNewIntent and
     * onPushMessageReceived compare the intent's action with it.
     */
    public static final String OPEN_INBOX = "OPEN_INBOX";

    /**
     * Public so hosted fragments can reach the same instance; it comes from this activity's
     * ViewModelProvider, so it survives configuration changes.
     */
    public ContractViewModel contractViewModel;
    public VoucherViewModel voucherViewModel;
    /**
     * Unread inbox messages written into the inbox menu title; 0 leaves the title plain.
     */
    public int unreadMessageCount = 0;
    /**
     * The voucher whose detail was opened last, so that a voucher still selected in the view model
     * is not opened again.
     */
    public Voucher lastOpenedVoucher;

    public static void start(Context context) {
        Intent intent = new Intent(context, ContractActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the push under "push_message", the key onNewIntent reads back with
     * getSerializableExtra.
     */
    public static void startWithPush(Context context, PushMessage pushMessage) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("push_message", pushMessage);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        contractViewModel = new ViewModelProvider(this).get(ContractViewModel.class);
        voucherViewModel = new ViewModelProvider(this).get(VoucherViewModel.class);

        // savedInstanceState is null only on a fresh start. After recreation the fragment manager
        // restores the list and the back stack itself, so adding the list again would stack a
        // second copy.
        if (savedInstanceState == null) {
            contractViewModel.init();
            addFragment(ContractListFragment.newInstance());
        } else {
            // LiveData hands its current value to each new observer. Seeding lastOpenedVoucher
            // with it makes the observer below skip that re-delivery instead of pushing the detail
            // screen a second time.
            lastOpenedVoucher = voucherViewModel.getSelectedVoucher().getValue();
        }

        // Observed with the activity as owner, so the value arrives only while it is started; only
        // true opens the policy screen, while null and false do nothing.
        contractViewModel.showPolicyScreen().observe(this, policyNeeded -> {
            if (Boolean.TRUE.equals(policyNeeded)) {
                PrivacyPolicyActivity.Companion.start(this, true);
            }
        });

        // A tap in the voucher list selects the voucher; its detail opens on top of the list.
        voucherViewModel.getSelectedVoucher().observe(this, voucher -> {
            // The voucher is compared by reference with the one last opened. A selection made
            // while another screen is in front is ignored.
            if (voucher != null && voucher != lastOpenedVoucher && getCurrentFragment() instanceof VoucherFragment) {
                lastOpenedVoucher = voucher;
                replaceFragmentAndPushInBackStack(new VoucherDetailFragment());
            }
        });

        // A bought contract's activation shows above home until its outcome has been looked at.
        new ViewModelProvider(this).get(ContractActivationViewModel.class).getAllActivationOffers()
                .observe(this, offers -> showActivation(offers == null ? null : offers.data));

        // Paired with unregister in onDestroy, so shortcut callbacks stop once the activity is
        // gone.
        AppShortCutController.getInstance().registerActivity(this);
    }

    /**
     * Picks the first offer, in list order, whose user action is not done and whose status is not
     * NONE. For example, with [SUCCESS done, NONE open, PENDING open] the third one is shown. A
     * null or empty list hides the banner. PENDING shows the progress bar and the notification
     * title with no details button. SUCCESS, or any other status, shows its success or failure
     * title and a details button that opens ActivateContractFragment for that offer.
     */
    public void showActivation(@Nullable List<OfferActivation> offers) {
        OfferActivation shown = null;
        // The loop stops as soon as an offer is found, and the null check in the condition lets a
        // null list skip it.
        for (int i = 0; offers != null && i < offers.size() && shown == null; i++) {
            if (!offers.get(i).getUserActionDone() && offers.get(i).getStatus() != ActivationStatus.NONE) {
                shown = offers.get(i);
            }
        }
        // The choice is made first; nothing is changed on screen while there is no banner view.
        if (layoutContractActivation == null) {
            return;
        }
        layoutContractActivation.setVisibility(shown == null ? View.GONE : View.VISIBLE);
        if (shown != null) {
            // Copied into a local because the click lambda below needs an effectively final
            // variable, and shown is reassigned in the loop.
            OfferActivation offer = shown;
            boolean pending = offer.getStatus() == ActivationStatus.PENDING;
            layoutContractActivation.findViewById(R.id.progressBarActivation).setVisibility(pending ? View.VISIBLE : View.GONE);
            ((TextView) layoutContractActivation.findViewById(R.id.txtActivationContractStatus)).setText(pending
                    ? R.string.contractActivationNotificationTItle
                    : offer.getStatus() == ActivationStatus.SUCCESS ? R.string.contractActivationSuccessTitle : R.string.contractActivationFailedTitle);
            View details = layoutContractActivation.findViewById(R.id.btnActivationDetails);
            details.setVisibility(pending ? View.GONE : View.VISIBLE);
            details.setOnClickListener(v -> replaceFragmentAndPushInBackStack(ActivateContractFragment.Companion.newInstance(offer)));
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps onContractsUpdated limited to
        // the visible screen, and keeps the calls paired, since EventBus refuses a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the messaging service that pushes arrive while the main screen is shown.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(IntentUtils.ACTION_MAIN_ACTIVITY_IN_FOREGROUND));
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, the reverse of the order used in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        AppShortCutController.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without a push yields null and leaves the push already held unchanged.
        PushMessage newPushMessage = (PushMessage) intent.getSerializableExtra("push_message");
        if (newPushMessage != null) {
            // Kept in the inherited pushMessage field even when the action is not OPEN_INBOX.
            pushMessage = newPushMessage;
            if (OPEN_INBOX.equals(intent.getAction())) {
                onPushMessageReceived(newPushMessage);
            }
        }
        // Runs for every new intent, with or without a push.
        AppShortCutController.getInstance().validateAppLinks();
    }

    @Override
    public void onNetworkStatusChanged(boolean connected) {
        super.onNetworkStatusChanged(connected);
        if (connected) {
            contractViewModel.onConnectionEstablished();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the
     * dialog can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContractsUpdated(ContractsUpdatedEvent event) {
        // Any count above zero shows a single dialog, however many contracts failed; nothing is
        // shown while the activity is finishing.
        if (event.updateContractsErrors > 0 && !isFinishing()) {
            BasicDialog.newInstance(DialogKeys.CONTRACT_UPDATE_ERROR,
                    getString(R.string.FailedContractUpdateAlert_Title),
                    getString(R.string.FailedContractUpdateAlert_Message),
                    getString(R.string.General_OK)).show(getSupportFragmentManager(), DIALOG);
        }
    }

    /**
     * Stores the count and asks for the menu to be rebuilt, so onPrepareOptionsMenu writes it into
     * the inbox title.
     */
    public void setMessageBadgdeCounter(int count) {
        unreadMessageCount = count;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The entries belong to the home screen only; other screens' menus start at index 0.
        if (getCurrentFragment() instanceof ContractListFragment) {
            getMenuInflater().inflate(R.menu.menu_contract, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the home menu was not inflated, that is, on any screen other
        // than the contract list.
        MenuItem inbox = menu.findItem(R.id.action_main_inbox);
        if (inbox != null) {
            // For example, 3 unread messages give "<inbox title> (3)"; 0 or less give the title
            // alone.
            inbox.setTitle(unreadMessageCount > 0
                    ? String.format("%s (%d)", getString(R.string.InboxScreen_Title), unreadMessageCount)
                    : getString(R.string.InboxScreen_Title));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_main_inbox) {
            // Opened from the menu with true and no push; a push opens the inbox with false and
            // the message instead.
            replaceFragmentAndPushInBackStack(InboxFragment.newInstance(true, null));
            return true;
        } else if (item.getItemId() == R.id.action_settings) {
            replaceFragmentAndPushInBackStack(new SettingsFragment());
            return true;
        } else if (item.getItemId() == R.id.action_help) {
            replaceFragmentAndPushInBackStack(new HelpFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful ADD_CONTRACT result acts; a cancelled registration changes nothing.
        if (requestCode == RequestCodes.ADD_CONTRACT && resultCode == RESULT_OK) {
            // The new contract shows in the list, so the list comes back to the front.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The contract set has changed, so the dynamic shortcuts are rebuilt.
            AppShortCutController.getInstance().setupDynamicShortcuts();
            // The ready screen, which asks for push notifications, follows the first contract once.
            if (!SharedPrefsUtil.getBoolean(this, BundleKeys.PUSH_SCREEN_SHOWN, false)) {
                PushSettingsActivity.Companion.start(this, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragments ask through the activity (camera 9001, location 9003), so the answer goes
        // back to the one shown.
        Fragment fragment = getCurrentFragment();
        // With no fragment in the container the result is dropped.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void doPositiveClick(int dialogID) {
        // Looked up once before the switch; the repair cases act only when the repair editor is
        // the screen in front.
        Fragment fragment = getCurrentFragment();
        switch (dialogID) {
            case DialogKeys.REMOVE_CONTRACT:
                // The contract chosen for deletion is held in the view model, so it outlives the
                // dialog. Null means the request was already cancelled, and the click does
                // nothing.
                Contract contract = contractViewModel.contractToDeleteLiveData().getValue();
                if (contract == null) {
                    return;
                }
                // Observed with the activity as owner. A failed or still loading resource leaves
                // the pending contract in place; only success clears it and rebuilds the
                // shortcuts.
                contractViewModel.deleteContract(contract).observe(this, resource -> {
                    if (resource != null && resource.status == Status.SUCCESS) {
                        // Nothing is waiting for deletion any more.
                        contractViewModel.cancelContractDeletion();
                        AppShortCutController.getInstance().setupDynamicShortcuts();
                    }
                });
                break;
            case DialogKeys.REMOVE_REPAIR_ITEM:
                if (fragment instanceof RepairCreateFragment) {
                    ((RepairCreateFragment) fragment).deleteRepair();
                }
                break;
            case DialogKeys.UPDATE_REPAIR_ITEM:
                if (fragment instanceof RepairCreateFragment) {
                    ((RepairCreateFragment) fragment).saveRepair();
                }
                break;
            // Other dialogs, such as the contract update error built in onContractsUpdated, need
            // nothing on OK.
            default:
                break;
        }
    }

    @Override
    public void doNegativeClick(int dialogID) {
        if (dialogID == DialogKeys.REMOVE_CONTRACT) {
            // Clearing the pending contract means a later positive click finds null and deletes
            // nothing.
            contractViewModel.cancelContractDeletion();
            // The swiped row is drawn again.
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof ContractListFragment) {
                ((ContractListFragment) fragment).notifyAdapter();
            }
        }
    }

    @Override
    public void onDealerMapSelected() {
        startActivity(new Intent(this, DealerMapActivity.class));
    }

    @Override
    public void onDealerDetailSelected(int dealerId) {
        // The dealer is identified by id alone; the second argument is passed as null.
        DealerDetailActivity.start(this, null, dealerId);
    }

    @Override
    public void onContractSelected(int contractId) {
        replaceFragmentAndPushInBackStack(ContractDetailFragment.Companion.newInstance(contractId));
    }

    @Override
    public void onVouchersSelected(int contractId) {
        replaceFragmentAndPushInBackStack(VoucherFragment.newInstance(contractId));
    }

    @Override
    public void onCarLocationSelected(@Nullable Contract contract, boolean isDealerRelated) {
        // true asks for the stored location, false for parking the car here.
        if (contract != null) {
            // Like the other contract callbacks below, a null contract opens nothing; the screen
            // gets only the contract number.
            replaceFragmentAndPushInBackStack(LocateCarFragment.newInstance(contract.getContractNumber(), isDealerRelated));
        }
    }

    @Override
    public void onCarInfoSelected(@Nullable Contract contract) {
        if (contract != null) {
            replaceFragmentAndPushInBackStack(VehicleDetailsFragment.Companion.newInstance(contract.getContractNumber()));
        }
    }

    @Override
    public void onVehicleSelected(@Nullable UserVehicle vehicle) {
        if (vehicle != null) {
            // The vehicle screen is keyed by the vehicle's identification number, not by a
            // contract.
            replaceFragmentAndPushInBackStack(VehicleInfoFragment.Companion.newInstance(vehicle.getIdentification_number()));
        }
    }

    @Override
    public void onCarContractSelected(@Nullable Contract contract) {
        if (contract != null) {
            // Unlike the number-based screens, the PDF and maintenance screens receive the whole
            // contract object.
            replaceFragmentAndPushInBackStack(ContractPDFFragment.Companion.newInstance(contract));
        }
    }

    @Override
    public void onCarMaintenanceSelected(@Nullable Contract contract) {
        if (contract != null) {
            replaceFragmentAndPushInBackStack(NextMOTFragment.newInstance(contract));
        }
    }

    @Override
    public void onEmailSelected(@Nullable Contract contract) {
        if (contract != null) {
            replaceFragmentAndPushInBackStack(EmailComposeFragment.newInstance(contract.getContractNumber()));
        }
    }

    @Override
    public void onEmailSelected(@Nullable String email, @Nullable String subject) {
        // The sheet offers a plain e-mail to the dealer or an appointment request for a contract.
        new BottomEmailDialogFragment().show(getSupportFragmentManager(), BottomEmailDialogFragment.class.getSimpleName());
    }

    @Override
    public void onTeamSelected(@Nullable String teamName) {
        // The team name is passed on as given, null included.
        replaceFragmentAndPushInBackStack(TeamFragment.Companion.newInstance(teamName));
    }

    @Override
    public void onPushMessageReceived(@NonNull PushMessage pushMessage) {
        Timber.d("Push message received: %s", pushMessage.getType());
        // Checks the action of the intent the activity currently holds; any other action consumes
        // the push without opening the inbox.
        if (OPEN_INBOX.equals(getIntent().getAction())) {
            // The inbox of the push's contract; its notification list opens the message.
            new ViewModelProvider(this).get(InboxViewModel.class).setContractNumber(pushMessage.getContractNumber());
            replaceFragmentAndPushInBackStack(InboxFragment.newInstance(false, pushMessage));
        } else {
            consumePushMessage();
        }
    }

    @Override
    public void onContractClicked(Contract contract) {
        if (contract != null) {
            // The contract number serves as the id that onContractSelected expects.
            onContractSelected(contract.getContractNumber());
        }
    }

    @Override
    public void onDealerShortcut() {
        // Clears the shortcut's action from the launch intent, so later reads of
        // getIntent().getAction() no longer see it. The other shortcut handlers do the same.
        getIntent().setAction(null);
        // The favourite dealer is read on the disk executor, off the main thread, and the detail
        // screen is opened back on the UI thread; with no favourite dealer nothing opens.
        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            CarDealer dealer = DealerRepository.getInstance().getFavoriteDealer();
            if (dealer != null) {
                runOnUiThread(() -> onDealerDetailSelected(dealer.getDealerId()));
            }
        });
    }

    @Override
    public void onVoucherShortcut(String contractNumber) {
        getIntent().setAction(null);
        if (contractNumber != null) {
            try {
                // A number such as "1234" opens that contract's vouchers. A non-numeric value, or
                // one beyond the int range, is logged and ignored, and null does nothing.
                onVouchersSelected(Integer.parseInt(contractNumber));
            } catch (NumberFormatException e) {
                Timber.w("Voucher shortcut with contract number %s", contractNumber);
            }
        }
    }

    @Override
    public void onAddContractShortcut() {
        getIntent().setAction(null);
        // The registration's outcome comes back through onActivityResult.
        RegisterActivity.Companion.startForResult(this);
    }
}
