/*
 * Contract for schedulers that run WorkSpecs, report availability and cancel work by id.
 */
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

public interface WorkScheduler {

    /**
     * 启动后台任务
     * @param workSpecs 后台任务
     */
    void schedule(WorkSpec... workSpecs);

    boolean isAvailable();

    void cancelWork(String workBuilderId);
}
