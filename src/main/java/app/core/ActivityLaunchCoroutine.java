/*
 * A suspend lambda that takes a String. When invoked, it gets the activity's PlayerViewModel
 * through getDownloadViewModel and launches an EpgRefreshJob carrying that string in the view
 * model's viewModelScope. It then returns Unit without waiting for the job. create builds a fresh
 * instance for the same activity and stores the argument in input. invoke calls create and then
 * runs invokeSuspend once, so each call works on its own instance.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import com.dramerix.iptvverse.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ActivityLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public Object input;

    public ActivityLaunchCoroutine(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ActivityLaunchCoroutine activityLaunchCoroutine = new ActivityLaunchCoroutine(this.activity, continuation2);
        activityLaunchCoroutine.input = obj;
        return activityLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so any other type throws ClassCastException before
        // any job is launched.
        return ((ActivityLaunchCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = (String) this.input;
        PlayerViewModel downloadViewModel = this.activity.getDownloadViewModel();
        downloadViewModel.getClass();
        // The job runs in viewModelScope, so it is tied to the view model's lifetime, not this
        // lambda's, and this method returns as soon as the job is launched.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(downloadViewModel), null, null, new EpgRefreshJob(null, downloadViewModel, str), 3);
        return Unit.INSTANCE;
    }
}
