/*
 * Builds a Json instance configured by a ConfigLambda made with 16, and holds the quest sync state
 * in a MutableStateFlow that observers can collect.
 */
package app.progress;

import android.content.Context;

import app.featureflags.ConfigLambda;
import build.designand.cyvaro.data.model.quest.QuestSyncData;
import io.github.jan.supabase.SupabaseClient;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class QuestSyncRepository {
   public final Json json;
   public final MutableStateFlow questState;

   public QuestSyncRepository(Context context, SupabaseClient supabaseClient) {
      ConfigLambda config = new ConfigLambda(16);
      // JsonKt.Json starts from the settings of Json.Default and then applies the config function
      // to the builder before the instance is built.
      this.json = JsonKt.Json(Json.Default, (Function1) config);
      // questState starts from an empty QuestSyncData (the constructor's defaults).
      this.questState = StateFlowKt.MutableStateFlow(new QuestSyncData());
   }
}
