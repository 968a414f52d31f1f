/*
 * Binder that carries a PomodoroService reference, letting whoever obtains this Binder call the
 * service directly.
 */
package app.pomodoro;

import android.os.Binder;

import build.designand.cyvaro.service.PomodoroService;

public final class PomodoroBinder extends Binder {
    public final PomodoroService service;

    public PomodoroBinder(final PomodoroService service) {
        this.service = service;
    }
}
