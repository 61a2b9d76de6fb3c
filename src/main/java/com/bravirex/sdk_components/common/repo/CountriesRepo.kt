/*
 * Keeps an in-memory list of Country entries whose names come from string resources, and rebuilds
 * it on first use and whenever the context locale's language differs from the one LocaleManager
 * holds. Every public lookup reads through the private all property, so each call first runs that
 * locale check and may reload the list. On top of that list it offers lookup by code, filtering to
 * supported codes, and fallback resolution of a phone country from metadata or inputs. It can also
 * split or reorder a country list so suggested entries come first. Construction already reads the
 * list once, through defaultFirstCountry.
 */
package com.bravirex.sdk_components.common.repo

import android.app.Application
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.Input
import java.util.Locale

/**
 * Uses the Application context for both string lookups and the locale comparison; each instance
 * keeps its own cache, so separate instances each build their own list.
 */
class CountriesRepo(private val context: Application) {

    /**
     * Backing cache, cleared and refilled in place by updateDataIfNeeded, so one list instance
     * lives for the repository's lifetime and is what all hands out.
     */
    private val countries = mutableListOf<Country>()

    /**
     * Every read runs the locale check and then returns the cache itself, not a copy, so a caller
     * that changes the returned list changes what later lookups see until the next rebuild.
     */
    private val all: MutableList<Country>
        get() {
            updateDataIfNeeded()
            return countries
        }

    /**
     * Codes suggested when no current country is given, in this order; codes missing from the
     * source list are skipped. The first entry also drives defaultFirstCountry.
     */
    private val defaultPriorityCountries = listOf(
        "US",
        "AR",
        "MX",
        "BR",
        "CL",
        "CO",
        "PE",
        "VE"
    )

    /**
     * Initialized during construction after countries and defaultPriorityCountries, which it
     * reads; declared above them, it would run against properties not yet initialized. The lookup
     * goes through all, so building the repository already loads the country names and may update
     * the locale. It is null only if no entry has code US.
     */
    val defaultFirstCountry = this.getCountryByCode(defaultPriorityCountries.first())


    /**
     * Returns only countries whose code is in supportedCountryCodes, keeping the repository's
     * order, not the argument's. Matching is exact and case-sensitive, so lowercase codes match
     * nothing, and codes unknown to the list are ignored.
     */
    fun filterSupported(supportedCountryCodes: List<String>? = null): MutableList<Country> {
        // Null or empty means no restriction: the cached list itself is returned, while the
        // filtered branch returns a new list.
        return if (supportedCountryCodes.isNullOrEmpty())
            all
        else
            all.filter { country ->
                supportedCountryCodes.contains(country.code)
            }.toMutableList()
    }

    /**
     * True only for the exact codes US or CA combined with a driving license, national ID or
     * custom document; any other document type or country, or a lowercase code such as "us", gives
     * false.
     */
    fun shouldShowSelectRegion(selectedCountryCode: String, doc: Document): Boolean {
        return listOf("US", "CA").contains(selectedCountryCode)
                && (doc is DrivingLicense || doc is NationalId || doc is CustomDoc)
    }

    /**
     * Trims and uppercases the code, then returns the first country matching it without regard to
     * case, so " mx " and "mx" both give MX. Null, empty or blank input returns null without a
     * search, as does an unknown code.
     */
    fun getCountryByCode(code: String?): Country? {
        // Normalize the input: trim spaces and convert to uppercase.
        val cleanCode = code?.trim()?.uppercase(Locale.US) ?: ""

        // If the code is valid, perform the search. Return null if not found.
        return if (cleanCode.isNotEmpty()) this.all.find { country ->
            country.code.equals(cleanCode, ignoreCase = true)
        } else null
    }

    /**
     * Prefers the code from metadata and falls back to the inputs only when that code is null,
     * blank or not in the list; null comes back when neither source yields a known country.
     */
    fun getPhoneVerificationCountry(
        phoneCountryCodeFromMetadata: String?,
        inputs: List<Input>
    ): Country? {
        return getCountryByCode(phoneCountryCodeFromMetadata) ?: getCountryFromInput(inputs)
    }


    /**
     * Produces one list with the suggested countries first and the rest after, both as built by
     * getSuggestedAndRemainingCountriesList. Example: allowedRegions [MX, CO], current code AR and
     * the full list as source give AR, MX, CO, then every other country in source order.
     */
    fun reorderWithAllowedRegions(
        source: MutableList<Country> = this.all,
        currentCountryCode: String?,
        allowedRegions: List<String>
    ): MutableList<Country> {
        val (
            suggestedList,
            allList
        ) = getSuggestedAndRemainingCountriesList(source, currentCountryCode, allowedRegions)

        // add suggested list to the top of the all list
        allList.addAll(0, suggestedList)

        // allList is a fresh list from filter, so inserting at index 0 leaves both source and the
        // cache untouched.
        return allList
    }


    /**
     * Splits source into suggested countries and the remaining ones. Suggested entries are fetched
     * through getCountryByCode, so they are the repository's own objects, not necessarily the ones
     * held in source.
     */
    fun getSuggestedAndRemainingCountriesList(
        source: MutableList<Country> = this.all,
        currentCountryCode: String?,
        allowedRegions: List<String>
    ): Pair<MutableList<Country>, MutableList<Country>> {
        // Without a current country, allowedRegions is ignored and the default priority codes are
        // suggested instead. Example: source [AD, AR, US, ZA] gives suggested [US, AR] in priority
        // order and remaining [AD, ZA].
        if (currentCountryCode == null) {
            val suggestedList: MutableList<Country> =
                defaultPriorityCountries.filter { code -> source.find { it.code == code } != null }
                    .mapNotNull { code -> getCountryByCode(code) }
                    .toMutableList()
            val allList: MutableList<Country> =
                source.filter { !defaultPriorityCountries.contains(it.code) }.toMutableList()
            return Pair(suggestedList, allList)
        }

        // Remaining countries drop every allowed region and the current code; the current-code
        // comparison is exact, so currentCountryCode must use the list's uppercase form for that
        // country to be excluded here. Suggested entries follow the order of allowedRegions, skip
        // codes absent from source, and repeat if a code repeats there.
        val allList: MutableList<Country> =
            source.filter { country ->
                !allowedRegions.contains(country.code)
            }.filter { it.code != currentCountryCode }.toMutableList()

        // allowed regions that are present in the source list
        val suggestedList: MutableList<Country> =
            allowedRegions.filter { code -> source.find { it.code == code } != null }
                .mapNotNull { code -> getCountryByCode(code) }.toMutableList()

        // push current selected region to be first list item
        val selectedRegion = getCountryByCode(currentCountryCode)
        // The current country goes to the front only if it is in source and not already suggested;
        // if it is one of the allowed regions it keeps its place among them. Example:
        // allowedRegions [MX, CO] with current CO gives [MX, CO], while current AR gives [AR, MX,
        // CO]. An unknown current code adds nothing.
        if (selectedRegion != null) {
            // Presence is checked with == on Country objects, so it relies on Country's equality;
            // an object from getCountryByCode matches source entries taken from the same cache.
            if (source.find { it == selectedRegion } != null && suggestedList.find { it == selectedRegion } == null)
                suggestedList.add(0, selectedRegion)
        }

        return Pair(suggestedList, allList)
    }



    /**
     * Helper function to safely extract the country from a list of Inputs.
     * It finds the first Input that has a non-null `countryCode` and then
     * uses the repository to look up the corresponding Country object.
     *
     * @param inputs A list of Input objects to search through.
     * @return A nullable Country object.
     */
    fun getCountryFromInput(inputs: List<Input>): Country? {
        // Only the first input carrying a non-null countryCode is used; if that code is not in the
        // list the result is null even when a later input has a known code. An empty inputs list
        // also gives null.
        return inputs
            .firstOrNull { it.inputData?.countryCode != null }
            ?.inputData?.countryCode
            ?.let { code ->
                this.getCountryByCode(code)
            }
    }

    /**
     * Resolves the string through the stored Application context, so names follow whatever locale
     * that context's resources have at call time.
     */
    private fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Runs on every read of all. Only the language part of the context locale is compared with
     * LocaleManager.languageId, so a change of region alone does not trigger a rebuild.
     */
    private fun updateDataIfNeeded() {
        val isLocaleMismatch = LocaleManager.getContextLocale(context).language != LocaleManager.languageId
        if (isLocaleMismatch)
            // The locale update comes before the list is regenerated below, so the getString calls
            // in generateCountriesList run after it.
            LocaleManager.setLocale(context)

        // Rebuilds on first use, when the cache is empty, or after a language mismatch; otherwise
        // the cached names are kept. Clearing and refilling in place keeps the list instance that
        // holders of all's result already have, so those references see the new names.
        if (countries.isEmpty() || isLocaleMismatch) {
            countries.clear()
            countries.addAll(generateCountriesList())
        }
    }

    /**
     * Builds a new list on each call: one Country per code, with a name from string resources plus
     * an integer and a boolean passed straight to Country. Entry order here is the order that
     * filterSupported and the remaining list preserve. US and CA share the integer 1, and KZ and
     * RU share 7, so that value does not identify a single entry.
     */
    private fun generateCountriesList() = listOf(
        Country("AD", getString(R.string.metamap_country_ad), 376, true),
        Country("AE", getString(R.string.metamap_country_ae), 971, true),
        Country("AF", getString(R.string.metamap_country_af), 93, true),
        Country("AG", getString(R.string.metamap_country_ag), 1268, true),
        Country("AI", getString(R.string.metamap_country_ai), 1264, true),
        Country("AL", getString(R.string.metamap_country_al), 355, true),
        Country("AM", getString(R.string.metamap_country_am), 374, true),
        Country("AO", getString(R.string.metamap_country_ao), 244, true),
        Country("AR", getString(R.string.metamap_country_ar), 54, true),
        Country("AS", getString(R.string.metamap_country_as), 1684, true),
        Country("AT", getString(R.string.metamap_country_at), 43, true),
        Country("AU", getString(R.string.metamap_country_au), 61, true),
        Country("AW", getString(R.string.metamap_country_aw), 297, true),
        Country("AZ", getString(R.string.metamap_country_az), 994, true),
        Country("BA", getString(R.string.metamap_country_ba), 387, true),
        Country("BB", getString(R.string.metamap_country_bb), 1246, true),
        Country("BD", getString(R.string.metamap_country_bd), 880, true),
        Country("BE", getString(R.string.metamap_country_be), 32, true),
        Country("BF", getString(R.string.metamap_country_bf), 226, true),
        Country("BG", getString(R.string.metamap_country_bg), 359, true),
        Country("BH", getString(R.string.metamap_country_bh), 973, true),
        Country("BI", getString(R.string.metamap_country_bi), 257, true),
        Country("BJ", getString(R.string.metamap_country_bj), 229, true),
        Country("BM", getString(R.string.metamap_country_bm), 1441, true),
        Country("BN", getString(R.string.metamap_country_bn), 673, true),
        Country("BO", getString(R.string.metamap_country_bo), 591, true),
        Country("BR", getString(R.string.metamap_country_br), 55, true),
        Country("BS", getString(R.string.metamap_country_bs), 1242, true),
        Country("BT", getString(R.string.metamap_country_bt), 975, true),
        Country("BW", getString(R.string.metamap_country_bw), 267, true),
        Country(
            "BY",
            getString(R.string.metamap_country_by),
            375,
            false
        ),
        Country("BZ", getString(R.string.metamap_country_bz), 501, true),
        Country("CA", getString(R.string.metamap_country_ca), 1, true),
        Country("CD", getString(R.string.metamap_country_cd), 243, true),
        Country("CF", getString(R.string.metamap_country_cf), 236, true),
        Country("CG", getString(R.string.metamap_country_cg), 242, true),
        Country("CH", getString(R.string.metamap_country_ch), 41, true),
        Country("CI", getString(R.string.metamap_country_ci), 225, true),
        Country("CL", getString(R.string.metamap_country_cl), 56, true),
        Country("CM", getString(R.string.metamap_country_cm), 237, true),
        Country("CN", getString(R.string.metamap_country_cn), 86, true),
        Country("CO", getString(R.string.metamap_country_co), 57, true),
        Country("CR", getString(R.string.metamap_country_cr), 506, true),
        Country(
            "CU",
            getString(R.string.metamap_country_cu),
            53,
            false
        ),
        Country("CV", getString(R.string.metamap_country_cv), 238, true),
        Country("CY", getString(R.string.metamap_country_cy), 357, true),
        Country("CW", getString(R.string.metamap_country_cw), 599, true),
        Country("CZ", getString(R.string.metamap_country_cz), 420, true),
        Country("DE", getString(R.string.metamap_country_de), 49, true),
        Country("DJ", getString(R.string.metamap_country_dj), 253, true),
        Country("DK", getString(R.string.metamap_country_dk), 45, true),
        Country("DM", getString(R.string.metamap_country_dm), 1767, true),
        Country("DO", getString(R.string.metamap_country_do), 1849, true),
        Country("DZ", getString(R.string.metamap_country_dz), 213, true),
        Country("EC", getString(R.string.metamap_country_ec), 593, true),
        Country("EE", getString(R.string.metamap_country_ee), 372, true),
        Country("EG", getString(R.string.metamap_country_eg), 20, true),
        Country("ER", getString(R.string.metamap_country_er), 291, true),
        Country("ES", getString(R.string.metamap_country_es), 34, true),
        Country("ET", getString(R.string.metamap_country_et), 251, true),
        Country("FI", getString(R.string.metamap_country_fi), 358, true),
        Country("FJ", getString(R.string.metamap_country_fj), 679, true),
        Country("FR", getString(R.string.metamap_country_fr), 33, true),
        Country("GA", getString(R.string.metamap_country_ga), 241, true),
        Country("GB", getString(R.string.metamap_country_gb), 44, true),
        Country("GD", getString(R.string.metamap_country_gd), 1473, true),
        Country("GE", getString(R.string.metamap_country_ge), 995, true),
        Country("GH", getString(R.string.metamap_country_gh), 233, true),
        Country("GM", getString(R.string.metamap_country_gm), 220, true),
        Country("GN", getString(R.string.metamap_country_gn), 224, true),
        Country("GQ", getString(R.string.metamap_country_gq), 240, true),
        Country("GR", getString(R.string.metamap_country_gr), 30, true),
        Country("GT", getString(R.string.metamap_country_gt), 502, true),
        Country("GU", getString(R.string.metamap_country_gu), 1671, true),
        Country("GW", getString(R.string.metamap_country_gw), 245, true),
        Country("GY", getString(R.string.metamap_country_gy), 592, true),
        Country("HK", getString(R.string.metamap_country_hk), 852, true),
        Country("HN", getString(R.string.metamap_country_hn), 504, true),
        Country("HR", getString(R.string.metamap_country_hr), 385, true),
        Country("HT", getString(R.string.metamap_country_ht), 509, true),
        Country("HU", getString(R.string.metamap_country_hu), 36, true),
        Country("ID", getString(R.string.metamap_country_id), 62, true),
        Country("IE", getString(R.string.metamap_country_ie), 353, true),
        Country("IL", getString(R.string.metamap_country_il), 972, true),
        Country("IN", getString(R.string.metamap_country_in), 91, true),
        Country("IQ", getString(R.string.metamap_country_iq), 964, false),
        Country("IR", getString(R.string.metamap_country_ir), 98, false),
        Country("IS", getString(R.string.metamap_country_is), 354, true),
        Country("IT", getString(R.string.metamap_country_it), 39, true),
        Country("JM", getString(R.string.metamap_country_jm), 1876, true),
        Country("JO", getString(R.string.metamap_country_jo), 962, true),
        Country("JP", getString(R.string.metamap_country_jp), 81, true),
        Country("KE", getString(R.string.metamap_country_ke), 254, true),
        Country("KG", getString(R.string.metamap_country_kg), 996, true),
        Country("KH", getString(R.string.metamap_country_kh), 855, true),
        Country("KI", getString(R.string.metamap_country_ki), 686, true),
        Country("KM", getString(R.string.metamap_country_km), 269, true),
        Country("KN", getString(R.string.metamap_country_kn), 1869, true),
        Country(
            "KP",
            getString(R.string.metamap_country_kp),
            850,
            false
        ),
        Country("KR", getString(R.string.metamap_country_kr), 82, true),
        Country("XK", getString(R.string.metamap_country_xk), 383, true),
        Country("KW", getString(R.string.metamap_country_kw), 965, true),
        Country("KY", getString(R.string.metamap_country_ky), 1345, true),
        Country("KZ", getString(R.string.metamap_country_kz), 7, true),
        Country("LA", getString(R.string.metamap_country_la), 856, true),
        Country("LB", getString(R.string.metamap_country_lb), 961, true),
        Country("LC", getString(R.string.metamap_country_lc), 1758, true),
        Country("LI", getString(R.string.metamap_country_li), 423, true),
        Country("LK", getString(R.string.metamap_country_lk), 94, true),
        Country("LR", getString(R.string.metamap_country_lr), 231, false),
        Country("LS", getString(R.string.metamap_country_ls), 266, true),
        Country("LT", getString(R.string.metamap_country_lt), 370, true),
        Country("LU", getString(R.string.metamap_country_lu), 352, true),
        Country("LV", getString(R.string.metamap_country_lv), 371, true),
        Country("LY", getString(R.string.metamap_country_ly), 218, true),
        Country("MA", getString(R.string.metamap_country_ma), 212, true),
        Country("MC", getString(R.string.metamap_country_mc), 377, true),
        Country("MD", getString(R.string.metamap_country_md), 373, true),
        Country("ME", getString(R.string.metamap_country_me), 382, true),
        Country("MF", getString(R.string.metamap_country_mf), 590, true),
        Country("MG", getString(R.string.metamap_country_mg), 261, true),
        Country("MK", getString(R.string.metamap_country_mk), 389, true),
        Country("ML", getString(R.string.metamap_country_ml), 223, true),
        Country("MM", getString(R.string.metamap_country_mm), 95, true),
        Country("MN", getString(R.string.metamap_country_mn), 976, true),
        Country("MO", getString(R.string.metamap_country_mo), 853, true),
        Country("MP", getString(R.string.metamap_country_mp), 1670, true),
        Country("MR", getString(R.string.metamap_country_mr), 222, true),
        Country("MT", getString(R.string.metamap_country_mt), 356, true),
        Country("MU", getString(R.string.metamap_country_mu), 230, true),
        Country("MV", getString(R.string.metamap_country_mv), 960, true),
        Country("MW", getString(R.string.metamap_country_mw), 265, true),
        Country("MX", getString(R.string.metamap_country_mx), 52, true),
        Country("MY", getString(R.string.metamap_country_my), 60, true),
        Country("MZ", getString(R.string.metamap_country_mz), 258, true),
        Country("NA", getString(R.string.metamap_country_na), 264, true),
        Country("NE", getString(R.string.metamap_country_ne), 227, true),
        Country("NG", getString(R.string.metamap_country_ng), 234, true),
        Country("NI", getString(R.string.metamap_country_ni), 505, true),
        Country("NL", getString(R.string.metamap_country_nl), 31, true),
        Country("NO", getString(R.string.metamap_country_no), 47, true),
        Country("NP", getString(R.string.metamap_country_np), 977, true),
        Country("NR", getString(R.string.metamap_country_nr), 674, true),
        Country("NU", getString(R.string.metamap_country_nu), 683, true),
        Country("NZ", getString(R.string.metamap_country_nz), 64, true),
        Country("OM", getString(R.string.metamap_country_om), 968, true),
        Country("PA", getString(R.string.metamap_country_pa), 507, true),
        Country("PE", getString(R.string.metamap_country_pe), 51, true),
        Country("PG", getString(R.string.metamap_country_pg), 675, true),
        Country("PH", getString(R.string.metamap_country_ph), 63, true),
        Country("PK", getString(R.string.metamap_country_pk), 92, true),
        Country("PL", getString(R.string.metamap_country_pl), 48, true),
        Country("PR", getString(R.string.metamap_country_pr), 1939, true),
        Country("PS", getString(R.string.metamap_country_ps), 970, true),
        Country("PT", getString(R.string.metamap_country_pt), 351, true),
        Country("PY", getString(R.string.metamap_country_py), 595, true),
        Country("QA", getString(R.string.metamap_country_qa), 974, true),
        Country("RO", getString(R.string.metamap_country_ro), 40, true),
        Country("RS", getString(R.string.metamap_country_rs), 381, true),
        Country("RU", getString(R.string.metamap_country_ru), 7, true),
        Country("RW", getString(R.string.metamap_country_rw), 250, true),
        Country("SA", getString(R.string.metamap_country_sa), 966, true),
        Country("SB", getString(R.string.metamap_country_sb), 677, true),
        Country("SC", getString(R.string.metamap_country_sc), 248, true),
        Country("SD", getString(R.string.metamap_country_sd), 249, false),
        Country("SE", getString(R.string.metamap_country_se), 46, true),
        Country("SG", getString(R.string.metamap_country_sg), 65, true),
        Country("SI", getString(R.string.metamap_country_si), 386, true),
        Country("SK", getString(R.string.metamap_country_sk), 421, true),
        Country("SL", getString(R.string.metamap_country_sl), 232, true),
        Country("SM", getString(R.string.metamap_country_sm), 378, true),
        Country("SN", getString(R.string.metamap_country_sn), 221, true),
        Country("SO", getString(R.string.metamap_country_so), 252, true),
        Country("SR", getString(R.string.metamap_country_sr), 597, true),
        Country("SS", getString(R.string.metamap_country_ss), 211, true),
        Country("ST", getString(R.string.metamap_country_st), 239, true),
        Country("SV", getString(R.string.metamap_country_sv), 503, true),
        Country("SY", getString(R.string.metamap_country_sy), 963, false),
        Country("SZ", getString(R.string.metamap_country_sz), 268, true),
        Country("TC", getString(R.string.metamap_country_tc), 1649, true),
        Country("TD", getString(R.string.metamap_country_td), 235, true),
        Country("TG", getString(R.string.metamap_country_tg), 228, true),
        Country("TH", getString(R.string.metamap_country_th), 66, true),
        Country("TJ", getString(R.string.metamap_country_tj), 992, true),
        Country("TL", getString(R.string.metamap_country_tl), 670, true),
        Country("TM", getString(R.string.metamap_country_tm), 993, true),
        Country("TN", getString(R.string.metamap_country_tn), 216, true),
        Country("TO", getString(R.string.metamap_country_to), 676, true),
        Country("TR", getString(R.string.metamap_country_tr), 90, true),
        Country("TT", getString(R.string.metamap_country_tt), 1868, true),
        Country("TV", getString(R.string.metamap_country_tv), 688, true),
        Country("TZ", getString(R.string.metamap_country_tz), 255, true),
        Country("TW", getString(R.string.metamap_country_tw), 886, true),
        Country("UA", getString(R.string.metamap_country_ua), 380, true),
        Country("UG", getString(R.string.metamap_country_ug), 256, true),
        Country("US", getString(R.string.metamap_country_us), 1, true),
        Country("UY", getString(R.string.metamap_country_uy), 598, true),
        Country("UZ", getString(R.string.metamap_country_uz), 998, true),
        Country("VA", getString(R.string.metamap_country_va), 379, true),
        Country("VC", getString(R.string.metamap_country_vc), 1784, true),
        Country("VE", getString(R.string.metamap_country_ve), 58, true),
        Country("VI", getString(R.string.metamap_country_vi), 1340, true),
        Country("VN", getString(R.string.metamap_country_vn), 84, true),
        Country("VU", getString(R.string.metamap_country_vu), 678, true),
        Country("WS", getString(R.string.metamap_country_ws), 685, true),
        Country("YE", getString(R.string.metamap_country_ye), 967, true),
        Country("YT", getString(R.string.metamap_country_yt), 262, true),
        Country("ZA", getString(R.string.metamap_country_za), 27, true),
        Country("ZM", getString(R.string.metamap_country_zm), 260, true),
        Country("ZW", getString(R.string.metamap_country_zw), 263, false)
    )
}
