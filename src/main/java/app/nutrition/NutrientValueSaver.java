package app.nutrition;

import java.util.Map;

public final class NutrientValueSaver implements nr.k_2 {
    public final int intentId;
    public final w2.x0_2 current;
    public final String key;
    public final NutritionViewModel owner;

    @Override
    public final Object invoke(Object object) {
        Float f = (Float) object;
        // intentId 0 writes proteinByFood, 1 writes carbsByFood and any other value writes
        // fatByFood. current must hold the map for that same nutrient, since the new map is built
        // from its value.
        switch (this.intentId) {
            default: {
                nu.x0_2 mutableStateFlow = this.owner.fatByFood;
                Map map2 = zq.b0_2.a0((Map) this.current.getValue());
                map2.put(this.key, f);
                mutableStateFlow.j(null, map2);
                // Calories for the same key are recomputed only after the new map has been handed
                // to j.
                this.owner.updateCaloriesForFood(this.key);
                return yq.c0_2.a;
            }
            case 1: {
                nu.x0_2 mutableStateFlow = this.owner.carbsByFood;
                Map map3 = zq.b0_2.a0((Map) this.current.getValue());
                map3.put(this.key, f);
                mutableStateFlow.j(null, map3);
                this.owner.updateCaloriesForFood(this.key);
                return yq.c0_2.a;
            }
            case 0: 
        }
        nu.x0_2 mutableStateFlow = this.owner.proteinByFood;
        Map map4 = zq.b0_2.a0((Map) this.current.getValue());
        map4.put(this.key, f);
        mutableStateFlow.j(null, map4);
        this.owner.updateCaloriesForFood(this.key);
        return yq.c0_2.a;
    }

    public NutrientValueSaver(NutritionViewModel nutritionViewModel, String string, w2.x0_2 mutableState, int n) {
        this.intentId = n;
        this.owner = nutritionViewModel;
        this.key = string;
        this.current = mutableState;
    }
}
