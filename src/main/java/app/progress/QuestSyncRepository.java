package app.progress;

import android.content.Context;

import app.featureflags.ConfigLambda;
import app.quote.ui.AuthScreens;
import build.designand.cyvaro.data.model.quest.QuestSyncData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;

public final class QuestSyncRepository {
   public final Json questFlow;
   public final MutableStateFlow questState;

   public QuestSyncRepository(Context context, ko.b_2 supabaseClient) {
      ConfigLambda config = new ConfigLambda(16);
      this.questFlow = AuthScreens.createJson(Json.Default, config);
      // questState starts from a QuestSyncData whose three leading arguments are null, so readers
      // begin from that value.
      this.questState = StateFlowKt.MutableStateFlow(new QuestSyncData(null, null, null, 7, null));
   }
}
