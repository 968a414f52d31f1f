/*
 * Click action that opens one of two fixed web addresses through Compose's UriHandler, chosen by
 * kind.
 */
package app.payment;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {

    public final int kind;
    public final UriHandler linkOpener;

    /**
     * A null handler throws NullPointerException on the first invoke.
     */
    public OpenLinkAction(UriHandler uriHandler, int kind) {
        this.kind = kind;
        this.linkOpener = uriHandler;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 3 all open the same address.
        switch (this.kind) {
            case 0:
                this.linkOpener.openUri("https://www.company.example/privacy-policy");
                return unit;
            case 1:
                this.linkOpener.openUri("https://www.company.example/privacy-policy");
                return unit;
            case 2:
                this.linkOpener.openUri("https://www.company.example/privacy-policy");
                return unit;
            case 3:
                this.linkOpener.openUri("https://www.company.example/privacy-policy");
                return unit;
            // Any other kind prints a line to standard output before it opens the second address.
            default:
                System.out.println("Send a suggestion tapped");
                this.linkOpener.openUri(
                        "https://workspace.example/1e7d73a3206280dc89e0ed03ce728604?v=1e7d73a3206280a99dd9000ccde8b880&source=copy_link");
                return unit;
        }
    }
}
