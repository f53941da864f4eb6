/*
 * Callback dispatched by an action code; only code 0 does work, handling a wheel-spin Result for a
 * WheelFragment. A success locates the won prize among the view model's prices and spins the wheel
 * to it, first starting a bonus refresh for bonus prizes. Failures and HTTP errors become a
 * message on the fragment, and every path returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Response;
import ru.albevio.rolly.data.WheelPlayResult;
import ru.albevio.rolly.data.WheelPriceItem;
import ru.albevio.rolly.ui.activities.main.wheel.WheelFragment;

import rubikstudio.library.PielView;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; data is the object that branch casts, a WheelFragment for code
     * 0.
     */
    public final int action;
    public final Object data;

    public ActionHandler(int i, Object obj) {
        this.action = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Object target = this.data;
        switch (i) {
            case 0:
                WheelFragment context = (WheelFragment) target;
                Result result = (Result) obj;
                if (result instanceof Result.Success) {
                    WheelPlayResult playResult = (WheelPlayResult) ((Result.Success) result).data;
                    WheelViewModel wheelViewModel = context.viewModel;
                    if (wheelViewModel == null) {
                        // Throws when the lateinit viewModel was never assigned, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    List<WheelPriceItem> list = wheelViewModel.prices;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wheels");
                        throw null;
                    }
                    // Linear search for the first price whose id equals playResult.priceId,
                    // leaving its index in i2 or -1; ids [a, b, c] with priceId b give 1.
                    Iterator<WheelPriceItem> it = list.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(it.next().id, playResult.priceId)) {
                            break;
                        }
                        i2++;
                    }
                    // An unknown prize shows error_wheel_prize and skips both the bonus refresh
                    // and the spin.
                    if (i2 < 0) {
                        context.showMessage(context.getString(R.string.error_wheel_prize));
                    } else {
                        if (Intrinsics.areEqual(playResult.priceType, "BonusAmount")) {
                            WheelViewModel wheelViewModel2 = context.viewModel;
                            if (wheelViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            CountersViewModel viewModel = (CountersViewModel) context.activityViewModel.getValue();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            // Launches RefreshBonusTask on a new scope using the Main dispatcher
                            // without waiting for it.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBonusTask(wheelViewModel2, viewModel, null));
                        }
                        context.playResult = playResult;
                        WheelBinding binding = context.binding;
                        // A null binding skips the spin, but playResult has already been stored.
                        if (binding != null) {
                            PielView pielView = binding.wheelView.pielView;
                            pielView.getClass();
                            // Java's remainder keeps the dividend's sign, so nextInt() * 3 % 2 is
                            // -1, 0 or 1: 5 gives 15 % 2 = 1, -4 gives 0, -3 gives -9 % 2 = -1;
                            // the generator is seeded from the current time.
                            pielView.rotateTo(i2, new Random(System.currentTimeMillis()).nextInt() * 3 % 2, true);
                        }
                    }
                } else if (result instanceof Result.Failure) {
                    // The throwable's message may be null and is passed on as is.
                    context.showMessage(((Result.Failure) result).throwable.getMessage());
                } else if (result instanceof Result.Error) {
                    Result.Error httpError = (Result.Error) result;
                    // A non-empty message from the parsed body wins, then a present status
                    // formatted into a string resource, then the bare code; no message and no
                    // status with code 500 shows "HTTP 500".
                    Response response = ErrorResponses.parse(httpError.message);
                    String str = null;
                    if (response != null) {
                        str = response.message;
                    }
                    if (str != null && str.length() != 0) {
                        context.showMessage(str);
                    } else if ((response != null ? response.status : null) != null) {
                        Context context2 = context.getContext();
                        // Without a context nothing is shown for the status case.
                        if (context2 != null) {
                            String message = context2.getString(2132017382, response.status);
                            if (message != null) {
                                context.showMessage(message);
                            }
                        }
                    } else {
                        context.showMessage("HTTP " + httpError.code);
                    }
                } else if (result == null) {
                    // A null result still calls showMessage with null text; any other Result
                    // subtype shows nothing.
                    context.showMessage(null);
                }
                return Unit.INSTANCE;
            // Codes other than 0 do nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
