package unnamed;

import android.content.Context;

import io.jaldafen.android.data.db.messages.cqo;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import ru.albevio.rolly.data.Response;
import ru.albevio.rolly.data.WheelPlayResult;
import ru.albevio.rolly.data.WheelPriceItem;
import ru.albevio.rolly.ui.activities.main.wheel.WheelFragment;

import rubikstudio.library.PielView;

public final class ActionHandler implements yz2 {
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
                        aq3.h("viewModel");
                        throw null;
                    }
                    List<WheelPriceItem> list = wheelViewModel.wheels;
                    if (list == null) {
                        aq3.h("wheels");
                        throw null;
                    }
                    Iterator<WheelPriceItem> it = list.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (aq3.d(it.next().id, playResult.prizeId)) {
                            break;
                        }
                        i2++;
                    }
                    if (i2 < 0) {
                        context.showMessage(context.getString(R.string.error_wheel_prize));
                    } else {
                        if (aq3.d(playResult.prizeType, "BonusAmount")) {
                            WheelViewModel wheelViewModel2 = context.viewModel;
                            if (wheelViewModel2 == null) {
                                aq3.h("viewModel");
                                throw null;
                            }
                            CountersViewModel viewModel = (CountersViewModel) context.activityViewModel.getValue();
                            fv1 dispatcher = c32.a;
                            ih0.d(if1.a(tt1.a), null, null, new RefreshBonusTask(wheelViewModel2, viewModel, null), 3);
                        }
                        context.playResult = playResult;
                        FragmentWheelBinding binding = context.binding;
                        if (binding != null) {
                            PielView pielView = binding.wheelLayout.pielView;
                            pielView.getClass();
                            pielView.a(i2, new Random(System.currentTimeMillis()).nextInt() * 3 % 2, true);
                        }
                    }
                } else if (result instanceof Result.NetworkError) {
                    context.showMessage(((Result.NetworkError) result).error.getMessage());
                } else if (result instanceof Result.HttpError) {
                    Result.HttpError httpError = (Result.HttpError) result;
                    Response response = httpError.response;
                    String str = null;
                    if (response != null) {
                        str = response.message;
                    }
                    if (str != null && str.length() != 0) {
                        context.showMessage(str);
                    } else if ((response != null ? response.status : null) != null) {
                        Context context2 = context.getContext();
                        if (context2 != null) {
                            String message = context2.getString(2132017382, response.status);
                            if (message != null) {
                                context.showMessage(message);
                            }
                        }
                    } else {
                        context.showMessage("HTTP " + httpError.code);
                    }
                } else if (result instanceof Result.UnknownError) {
                    context.showMessage(((Result.UnknownError) result).error.getMessage());
                }
                return p88.a;
            default:
                return cqo.b((String) target, (dr6) obj);
        }
    }
}
