/*
 * Keeps walkthrough state in shared preferences through SharedPrefsUtil. The state is a global
 * enable flag, a dialog-shown flag, one finished flag per topic keyed by the topic's name, and
 * per-contract hint flags keyed by a prefix plus a contract or chassis number. A lazily created
 * singleton caches the enable flag and the topic list, and initTopics refreshes both.
 * setTopicFinished and topicVisited go straight to preferences, so the cached visited values can
 * lag until the next refresh.
 */
package com.cydenix.onBoarding;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.persistance.entities.Contract;
import com.yc.utils.common.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalkThroughController {

    public static WalkThroughController walkThroughController;
    public List<WalkThroughTopic> allTopics = new ArrayList<>();
    public boolean showWalkThrough;

    /**
     * Not synchronized. The first call builds the instance, which reads preferences, so the
     * application context must already exist.
     */
    public static WalkThroughController getInstance() {
        if(walkThroughController == null) {
            walkThroughController = new WalkThroughController();
        }

        return walkThroughController;
    }

    public WalkThroughController() {
        initTopics();
    }

    public final void initTopics() {
        showWalkThrough = SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "walkthrough_status", false);
        // Dealer comes first, then contract; topics[0] and topics[1] below rely on this order.
        WalkThroughTopic[] topics = {WalkThroughTopicFactory.getTopic(TopicType.DEALER), WalkThroughTopicFactory.getTopic(TopicType.CONTRACT)};
        // populate visited status for each topic with sharedprefs
        topics[0].setVisited(SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), topics[0].getName(), false));
        topics[1].setVisited(SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), topics[1].getName(), false));

        // Clearing first stops repeated refreshes from adding duplicates.
        allTopics.clear();
        allTopics.addAll(Arrays.asList(topics));
    }

    public void setTopicFinished(@TopicType.Topic int type) {
        // A new topic is built only to get its name, which is the preference key, e.g.
        // CONTRACT_TOPIC.
        WalkThroughTopic t = WalkThroughTopicFactory.getTopic(type);
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), t.getName(), true);
    }

    public boolean topicVisited(@TopicType.Topic int type) {
        WalkThroughTopic t = WalkThroughTopicFactory.getTopic(type);
        return SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), t.getName(), false);
    }

    public final void enableWalkThrough() {
        // reset the visited status of every topic

        for (WalkThroughTopic topic: allTopics) {
            // Topic flags are reset before the enable flag is set, and initTopics then reloads
            // both caches; disableWalkThrough leaves the topic flags untouched.
            SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), topic.getName(), false);
        }

        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(),"walkthrough_status", true);
        initTopics();
    }

    public final void disableWalkThrough() {
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(),"walkthrough_status", false);
        initTopics();
    }

    public boolean isWalkThroughEnabled() {
        return showWalkThrough;
    }

    public boolean dialogShown() {
        return SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "walkthrough_dialog", false);
    }

    public void setDialogShown() {
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "walkthrough_dialog", true);
    }

    public void setWalkThrough(boolean enabled) {
        if (enabled) {
            enableWalkThrough();
        }
        else {
            disableWalkThrough();
        }
    }

    public boolean shouldShowContractDetailsHint(Contract c) {
        if(c == null) return false;
        // The key is the prefix plus the contract number, so contract number 42 gives
        // contract_details_visited42; a null contract never shows the hint.
        return !SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(),  "contract_details_visited" + c.getContractNumber(), false);
    }

    public void setContractDetailsVisited(Contract c) {
        if(c == null) return;
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "contract_details_visited" + c.getContractNumber(), true);
    }

    public boolean shouldShowVoucherHint(Contract c) {
        if(c == null) return false;
        // Only contracts with premium club get a voucher hint.
        if (c.isHasPremiumClub()) return !SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "contract_voucher_visited" + c.getContractNumber(), false);
        else return false;
    }

    public boolean shouldShowRoadsideHint(Contract c) {
        if(c == null) return false;
        // Keyed by chassis number rather than contract number, so removeContractWalkThroughData
        // does not delete this flag.
        if (c.getRoadAssistance() != null) return !SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "contract_roadside_visited" + c.getChassisNumber(), false);
        else return false;
    }

    public void setVoucherVisited(Contract c) {
        if(c == null) return;
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "contract_voucher_visited" + c.getContractNumber(), true);
    }

    public void removeContractWalkThroughData(int contractNumber) {
        SharedPrefsUtil.deleteKey(CydeNixApplication.getContext(), "contract_details_visited" + contractNumber);
        SharedPrefsUtil.deleteKey(CydeNixApplication.getContext(), "contract_voucher_visited" + contractNumber);
    }
}
