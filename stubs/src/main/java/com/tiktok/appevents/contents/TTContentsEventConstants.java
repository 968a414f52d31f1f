// Stand-in for the TikTok Business SDK (not served here): content type and currency constants.
package com.tiktok.appevents.contents;

public final class TTContentsEventConstants {
    private TTContentsEventConstants() {
    }

    public enum Currency {
        USD, EUR, GBP, JPY, CNY, KRW, INR, BRL, CAD, AUD, MXN, CHF, SEK, NOK, DKK, PLN, TRY, RUB,
        IDR, THB, VND, PHP, MYR, SGD, HKD, TWD, NZD, ZAR, AED, SAR, ILS, EGP, CZK, HUF, RON, CLP,
        COP, PEN, ARS, PKR, BDT, NGN, KZT, UAH
    }
}
