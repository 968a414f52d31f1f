/*
 * Immutable set of four integers sent as the parameters of a season overview request: overall XP,
 * the division's lower and upper XP bounds, and a limit. The four-argument constructor builds it
 * directly, while the five-argument one is used when deserializing and checks a presence mask
 * first. equals, hashCode and toString all cover all four fields.
 */
package app.progress;

import build.designand.cyvaro.manager.appData.SeasonManager$SeasonOverviewRPCParams$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeasonOverviewRpcParams {
    public static final SeasonOverviewParamsSerializer Companion = new SeasonOverviewParamsSerializer();
    public final int overallXp;
    public final int divisionMinXp;
    public final int divisionMaxXp;
    public final int limit;

    public SeasonOverviewRpcParams(int seen, int overallXp, int divisionMinXp, int divisionMaxXp, int limit) {
        // Bits 0 to 3 of seen mark the four fields as read, and all four are required: 15 passes,
        // while 7, with limit absent, fails. Higher bits are masked off, so 31 also passes.
        if (15 == (seen & 0xF)) {
            this.overallXp = overallXp;
            this.divisionMinXp = divisionMinXp;
            this.divisionMaxXp = divisionMaxXp;
            this.limit = limit;
            return;
        }
        // Reports which fields are missing by comparing seen with the required mask 15; that call
        // throws, and throw null only closes the path so the final fields need not be assigned.
        PluginExceptionsKt.throwMissingFieldException(seen, 15, SeasonManager$SeasonOverviewRPCParams$$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public SeasonOverviewRpcParams(int overallXp, int divisionMinXp, int divisionMaxXp, int limit) {
        this.overallXp = overallXp;
        this.divisionMinXp = divisionMinXp;
        this.divisionMaxXp = divisionMaxXp;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonOverviewRpcParams)) {
            return false;
        }
        SeasonOverviewRpcParams other2 = (SeasonOverviewRpcParams) other;
        if (this.overallXp != other2.overallXp) {
            return false;
        }
        if (this.divisionMinXp != other2.divisionMinXp) {
            return false;
        }
        if (this.divisionMaxXp == other2.divisionMaxXp) {
            return this.limit == other2.limit;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from overallXp times 31; divisionMinXp and divisionMaxXp then pass through
        // ComposeRecompose.combine with 31, and the hash of limit is added last.
        int result = Integer.hashCode(this.overallXp) * 31;
        int hashCode = ComposeRecompose.combine(this.divisionMinXp, result, 31);
        int hashCode2 = ComposeRecompose.combine(this.divisionMaxXp, hashCode, 31);
        return Integer.hashCode(this.limit) + hashCode2;
    }

    @Override
    public String toString() {
        int i = this.overallXp;
        int i2 = this.divisionMinXp;
        int i3 = this.divisionMaxXp;
        int i4 = this.limit;
        // The printed name is SeasonOverviewRPCParams; (1200, 1000, 2000, 50) gives
        // SeasonOverviewRPCParams(overallXp=1200, divisionMinXp=1000, divisionMaxXp=2000,
        // limit=50).
        StringBuilder sb = new StringBuilder("SeasonOverviewRPCParams(overallXp=");
        sb.append(i);
        sb.append(", divisionMinXp=");
        sb.append(i2);
        sb.append(", divisionMaxXp=");
        sb.append(i3);
        sb.append(", limit=");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}
