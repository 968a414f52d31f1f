/*
 * Callback that stores an edited nutrient amount for one food. It copies the map in current, puts
 * the new Float under key, publishes the copy on one of the owner's per-nutrient flows and then
 * calls updateCaloriesForFood for that key. intentId picks the flow: 0 for protein, 1 for carbs,
 * anything else for fat.
 */
package app.nutrition;

import java.util.Map;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NutrientValueSaver implements Function1 {
    public final int intentId;
    public final MutableState current;
    public final String key;
    public final NutritionViewModel owner;

    @Override
    public final Object invoke(Object object) {
        Float f = (Float) object;
        switch (this.intentId) {
            default: {
                MutableStateFlow mutableStateFlow = this.owner.fatByFood;
                // A new map is built instead of changing the old one in place, because
                // MutableStateFlow ignores a value equal to its current one; the copy with the new
                // entry is what makes the update emit. Example: current {"apple": 1.0}, key
                // "apple" and input 2.5 give {"apple": 2.5}.
                Map map2 = MapsKt.toMutableMap((Map) this.current.getValue());
                map2.put(this.key, f);
                mutableStateFlow.setValue(map2);
                this.owner.updateCaloriesForFood(this.key);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow mutableStateFlow = this.owner.carbsByFood;
                Map map3 = MapsKt.toMutableMap((Map) this.current.getValue());
                map3.put(this.key, f);
                mutableStateFlow.setValue(map3);
                this.owner.updateCaloriesForFood(this.key);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        MutableStateFlow mutableStateFlow = this.owner.proteinByFood;
        Map map4 = MapsKt.toMutableMap((Map) this.current.getValue());
        map4.put(this.key, f);
        mutableStateFlow.setValue(map4);
        this.owner.updateCaloriesForFood(this.key);
        return Unit.INSTANCE;
    }

    public NutrientValueSaver(NutritionViewModel nutritionViewModel, String string, MutableState mutableState, int n) {
        this.intentId = n;
        this.owner = nutritionViewModel;
        this.key = string;
        this.current = mutableState;
    }
}
