/*
 * Moves pending work from the database to schedulers in two passes. Inside one transaction it
 * reads a capped list of eligible WorkSpecs and the full eligible list, and stamps each capped
 * spec as scheduled. After the transaction it gives the capped array to every available scheduler
 * and the full array to every unavailable one.
 */
package app.scheduling;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import app.leaderboard.Configuration2;
import app.leaderboard.Logger2;

import java.util.List;

public abstract class ScheduleDispatcher {

    public static final String TAG = Logger2.createTag("Schedulers");

    /**
     * 通过WorkScheduler启动后台任务
     * @param configuration 任务处理器Configuration
     * @param database 任务Database
     * @param schedulers 任务执行器接口
     */
    public static void scheduleWork(Configuration2 configuration, WorkDatabase database,
                                    List<WorkScheduler> schedulers) {
        // A null or empty scheduler list returns before the database is touched, so no spec is
        // marked scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = database.workSpecDao();

        // These are the eligible WorkSpecs.
        List<WorkSpec> eligibleWorkSpecs;
        // These are the *candidates*.
        List<WorkSpec> allEligibleWorkSpecs;
        database.beginTransaction();
        try {
            eligibleWorkSpecs = workSpecDao.getEligibleWorkForScheduling(configuration.maxSchedulerLimit);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling();
            if (eligibleWorkSpecs.size() > 0) {
                // Mark all the WorkSpecs as scheduled.
                long now = System.currentTimeMillis();
                // One timestamp is taken before the loop, so every spec in this batch gets the
                // same scheduled time.
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            // If a query or a marking call throws, this line is skipped, and endTransaction then
            // rolls back without marking any spec.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        //kick off WorkSpecs on Schedulers.
        if (eligibleWorkSpecs.size() > 0) {
            /**
             * toArray的作用为用数组存储集合中的元素
             */
            WorkSpec[] eligibleWorkSpecsArray =
                    eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);

            for (WorkScheduler scheduler : schedulers) {
                if (scheduler.isAvailable()) {
                    scheduler.schedule(eligibleWorkSpecsArray);
                }
            }
        }

        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] allEligibleSpecsArray =
                    allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);
            for (WorkScheduler scheduler : schedulers) {
                if (!scheduler.isAvailable()) {
                    scheduler.schedule(allEligibleSpecsArray);
                }
            }
        }
    }
}
