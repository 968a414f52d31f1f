/*
 * Holds the suspended state of MainViewHelpers.migrateStartDate: the dates, user, repository and
 * user model saved across suspension, plus the last result and the label.
 */
package app.home3;

import app.billing.AuthenticationManager;

import build.designand.cyvaro.data.model.user.User;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.progress.UserViewModel;

public final class HomeLoadContinuation extends ContinuationImpl {
    public LocalDate endDate;
    public AuthenticationManager repository;
    public LocalDate startDate;
    public User user;
    public UserViewModel userDao;
    public Object result;
    public int label;

    public HomeLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells migrateStartDate that this continuation is resuming, so it
        // continues from the saved label rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return MainViewHelpers.migrateStartDate(null, null, this);
    }
}
