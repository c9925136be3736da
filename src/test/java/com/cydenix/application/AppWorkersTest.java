/*
 * Checks the workers that the application's start enqueues. It polls WorkManager for work in every
 * state until all of it has finished, then collects the tags of the work that succeeded. The tags
 * are compared as a sorted set against the five worker class names, so order does not matter,
 * while a failed, cancelled or missing worker makes the two sets differ.
 */
package com.cydenix.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.cydenix.AppTestBase;
import com.cydenix.service.jobs.ContractCleaningJob;
import com.cydenix.service.jobs.FileCleaningWorker;
import com.cydenix.service.jobs.NotificationSyncWorker;
import com.cydenix.service.jobs.VoucherNotificationWorker;
import com.cydenix.service.jobs.VoucherSyncWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The app's start enqueues its worker chain, and every worker of it runs to success. */
@RunWith(RobolectricTestRunner.class)
public class AppWorkersTest extends AppTestBase {

    @Test
    public void startRunsTheFiveWorkersOfTheChain() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // The query covers every state, because filtering on one state would hide work that is
        // still enqueued or running.
        WorkQuery all = WorkQuery.fromStates(Arrays.asList(WorkInfo.State.values()));
        List<WorkInfo> infos = new ArrayList<>();
        // The loop runs at most 100 rounds of 100 ms, about ten seconds. It stops early once the
        // list is non-empty and every item has finished; the empty check keeps it from stopping
        // before anything is enqueued.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = workManager.getWorkInfos(all).get();
            if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished())) {
                break;
            }
            Thread.sleep(100);
        }
        Set<String> succeeded = new TreeSet<>();
        // WorkManager tags each request with its worker's class name, and those names are what the
        // expected set lists.
        infos.stream().filter(info -> info.getState() == WorkInfo.State.SUCCEEDED).forEach(info -> succeeded.addAll(info.getTags()));
        assertEquals(new TreeSet<>(Arrays.asList(ContractCleaningJob.class.getName(), FileCleaningWorker.class.getName(),
                NotificationSyncWorker.class.getName(), VoucherNotificationWorker.class.getName(),
                VoucherSyncWorker.class.getName())), succeeded);
    }
}
