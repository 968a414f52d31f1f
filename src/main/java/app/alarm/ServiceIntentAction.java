package app.alarm;

import android.content.Context;
import android.content.Intent;

import build.designand.cyvaro.service.PomodoroService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one command to PomodoroService through startService. Variant 0 asks to add time; any other
 * value asks to skip.
 */
public final class ServiceIntentAction implements Function0 {
    public final int variant;
    public final PomodoroViewModel viewModel;

    public ServiceIntentAction(PomodoroViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.getClass();
                // The intent names PomodoroService explicitly, so only that service receives the
                // action string.
                Context context = this.viewModel.context;
                Intent intent = new Intent(context, (Class<?>) PomodoroService.class);
                intent.setAction("build.designand.cyvaro.POMODORO_ADD_TIME");
                context.startService(intent);
                break;
            default:
                this.viewModel.getClass();
                Context context2 = this.viewModel.context;
                Intent intent2 = new Intent(context2, (Class<?>) PomodoroService.class);
                intent2.setAction("build.designand.cyvaro.POMODORO_SKIP");
                context2.startService(intent2);
                break;
        }
        return Unit.INSTANCE;
    }
}
