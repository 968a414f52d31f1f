package app.dialog2;

/**
 * The delayed follow-up that HabitProofViewModel (the full-screen cover manager) posts to its
 * main handler 300 ms after it hides a cover that holds no data of its own: popup, banner, badge,
 * led and the gate (SettingsUpdateTask ids 2, 3, 4, 7 and 8, all with id 3). The covers that do
 * hold data post ClearFieldRunnable or CallbackRunnable instead, which clear currentStep,
 * selectedDay or source once the hide animation is over. This one is built from its id alone and
 * captures nothing, so it leaves every field and state of the manager as it is. The same merged
 * class also served a library's executor warm-up job, scheduled and cancelled at once
 * (app.dispatch.DispatchRunnable kind 23), and id 8 of app.analytics7.MultiplexedCallback, a copy
 * of a library's feature callback whose body is library code and is not held here.
 */
public final class ScheduledJob implements Runnable {
    public final int id;

    public ScheduledJob(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        // The cover is already hidden and it has no data to clear, so the 300 ms step ends here.
    }
}
