/*
 * Builds the app's dynamic launcher shortcuts and routes a launching intent's action to the
 * activity that should react to it. On construction it starts setupDynamicShortcuts, which reads
 * contracts and the favourite dealer on the disk executor and replaces all dynamic shortcuts with
 * a new list. Activities register themselves and must implement AppShortCutListener. Registration
 * checks the activity's current intent at once, and validateAppLinks repeats that check for each
 * registered activity. The set of registered activities is shared state that callers keep current
 * through registerActivity and unregister.
 */
package com.cydenix.appShortcuts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.Contract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppShortCutController {

    /**
     * Activities that validateAppLinks re-checks; each stays here until unregister removes it.
     */
    public Set<Activity> activitySet;

    public static AppShortCutController mInstance;

    public static final Object lock = new Object();

    /**
     * Creates the instance on the first call. Construction also starts a shortcut rebuild, so that
     * first call queues disk work.
     */
    public static AppShortCutController getInstance() {
        if (mInstance == null) {
            synchronized (lock) {
                mInstance = new AppShortCutController();
            }
        }
        return mInstance;
    }

    public AppShortCutController() {
        activitySet = new HashSet<>();
        setupDynamicShortcuts();
    }


    /**
     * Throws before adding, so every activity added here can be cast to the listener in
     * checkIntents.
     */
    public void registerActivity(Activity activity) {
        if (!(activity instanceof AppShortCutListener)) {
            throw new ClassCastException("Activity must implement AppShortCutListener in order to receive shortcut click events");
        }
        activitySet.add(activity);
        // The launching intent is handled right away, so an activity started from a shortcut
        // reacts during registration.
        checkIntents(activity);
    }

    public void unregister(Activity activity) {
        activitySet.remove(activity);
    }

    public final void validateAppLinks() {
        for (Activity activity: activitySet) {
            checkIntents(activity);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public final void setupDynamicShortcuts() {
      // Runs on the disk executor because it reads contracts from the database, so the shortcuts
      // change after this method has returned.
      CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
          ShortcutManager shortcutManager = CydeNixApplication.getContext().getSystemService(ShortcutManager.class);
          // Clearing first makes each run replace the whole list, so a contract that no longer has
          // premium club also loses its voucher shortcut.
          shortcutManager.removeAllDynamicShortcuts();
          List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
          List<Contract> contractList = ContractRepository.getInstance().getAllContractsFromDatabase();
          for (Contract contract: contractList) {
              // Each premium-club contract gets a voucher shortcut. Its id is the contract number
              // and its label is the manufacturer and model joined by a space.
              if (contract.isHasPremiumClub()) {
                  VoucherShortcut voucherShortcut = new VoucherShortcut(AppShortCutAction.VOUCHER_ACTION, String.valueOf(contract.getContractNumber()), contract.getVehicle().getManufacturer().concat(" ")
                          .concat(contract.getVehicle().getModel()));
                  shortcutInfoList.add(voucherShortcut.buildShortcut());
              }
          }
          // The add-contract shortcut is offered only when at least one contract exists.
          if (!contractList.isEmpty()) {
              AddNewContractShortcut addNewContractShortcut = new AddNewContractShortcut(AppShortCutAction.ADD_CONTRACT_ACTION, "contract");
              shortcutInfoList.add(addNewContractShortcut.buildShortcut());
          }
          if (DealerRepository.getInstance().getFavoriteDealer() != null) {
              DealerShortcut dealerShortcut = new DealerShortcut(AppShortCutAction.DEALER_ACTION, "dealer");
              shortcutInfoList.add(dealerShortcut.buildShortcut());
          }
          // The list is cut to the launcher's per-activity limit, and voucher shortcuts come
          // first. For example, five vouchers plus the add and dealer entries with a limit of four
          // publish only the first four vouchers.
          shortcutManager.addDynamicShortcuts(shortcutInfoList.subList(0, Math.min(shortcutInfoList.size(), shortcutManager.getMaxShortcutCountPerActivity())));
      });
    }

    public final void checkIntents(Activity activity) {
        Intent intent = activity.getIntent();
        // An intent with no action, such as a plain launcher start, triggers no callback; actions
        // that match no case also do nothing.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case AppShortCutAction.DEALER_ACTION:
                    ((AppShortCutListener) activity).onDealerShortcut();
                    break;

                case AppShortCutAction.VOUCHER_ACTION:
                    // The voucher callback runs only when extras exist, and the contract number
                    // passed on is null if the contract_number extra is absent.
                    if (intent.getExtras() != null) {
                        ((AppShortCutListener) activity).onVoucherShortcut(intent.getExtras().getString("contract_number", null));
                    }
                    break;

                case AppShortCutAction.ADD_CONTRACT_ACTION:
                    ((AppShortCutListener) activity).onAddContractShortcut();
                    break;
            }
        }
    }
}
