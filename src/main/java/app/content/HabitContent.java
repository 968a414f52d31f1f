/*
 * Holds fixed, in-code content for a set of habits, keyed by string habit ids such as "meditate"
 * or "side-project": a research summary per habit, three benefit entries per habit, a
 * completion-rate text for some habits, and an upper-case title. All four maps are built once in
 * the static initializer and exposed as Object fields, so a reader casts each to a Map and looks
 * it up by id. The maps share nothing but the id strings, so adding a habit means adding the
 * identically spelled id to every map it should appear in. Coverage differs: facts and extraTasks
 * hold 28 ids, displayLabels 26 and completionRates 11, and a lookup of an id a map lacks returns
 * null.
 */
package app.content;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

/**
 * Declares no instance fields, constructors or methods, and being abstract it cannot be created
 * with new, so all use goes through its four static fields. Touching any of them triggers class
 * initialization, which runs the static block once and builds all four maps together. If any
 * constructor or mapOf call in that block throws, the JVM raises ExceptionInInitializerError, and
 * later accesses to the class fail with NoClassDefFoundError. A failure in one entry therefore
 * takes down every map, not just the one being read.
 */
public abstract class HabitContent
{
    /**
     * Holds a Map from habit id to a ScientificStudy built from three strings, behind an Object
     * type that callers must cast. The cast to a generic Map is unchecked, so a wrong value type
     * surfaces only as a ClassCastException when an element is used. It has 28 ids, the same set
     * as extraTasks, so every habit with benefit entries also has a study. The summary text is
     * shown as written: numbers inside it, such as "(g=0.345)" or "43%", are prose, not fields to
     * compute with. A missing id, for example "Meditate" with a capital letter, returns null.
     */
    public static final Object facts;
    /**
     * Declared as Object, so readers cast it as they do with facts. Each value is a
     * CollectionsKt.listOf list of ExtraTask built from an icon resource name, a label and a boost
     * text, in that order. Every list here has exactly three entries, so a layout with three fixed
     * slots matches this data; adding or removing an entry for any id breaks that match. The icon
     * name and label vary independently: the "read" entry pairs "icon_extratask_clarity" with
     * "Wisdom", so neither can be derived from the other. The boost is text, not a number; to
     * compute with it, strip the "+" and "%" and scale, so "+25%" gives 25 and then 0.25.
     */
    public static final Object extraTasks;
    /**
     * Holds a Map from habit id to percentage text, also typed as Object. Only 11 ids appear here,
     * and they are the first 11 keys of extraTasks in the same order, so any other id, for example
     * "gym", gets null and needs its own handling by the caller. Like the boosts, the values are
     * strings: to compute with one, strip the "%" and divide by 100, so "94%" gives 94 and then
     * 0.94. Comparing the raw strings orders them as text, not as numbers.
     */
    public static final Object completionRates;
    /**
     * Holds a Map from habit id to the title text, typed as Object. A title cannot be derived by
     * upper-casing the id: "sleep" maps to "WAKE EARLY", not "SLEEP", "water" to "HYDRATE" and
     * "situp" to "CORE", while "side-project" becomes "SIDE PROJECT" with a space. So a new habit
     * needs an entry here, not a computed fallback. It holds 26 ids. "clean" and "skincare" have
     * facts and extra tasks but no entry here, so looking them up returns null.
     */
    public static final Object displayLabels;

    /**
     * Runs once, during class initialization, and the JVM makes the finished maps visible to every
     * thread that reads the fields afterwards. Each static final field must be assigned exactly
     * once on every path through this block, or the class will not compile. The four assignments
     * do not read each other, so their order here does not matter. Each Pair[] is passed as the
     * vararg of Kotlin mapOf, which keeps entries in insertion order. If the same id appears
     * twice, the map keeps the later pair's value and has one entry fewer, silently dropping the
     * earlier one.
     */
    static
    {
        // Research summary, citation and source link for each habit id
        facts = MapsKt.mapOf(
                new Pair[] {
                        new Pair("meditate",
                                new ScientificStudy("Meditation interventions efficiently reduce cortisol levels with a medium effect size " +
                                                "(g=0.345), strengthening attention and emotional regulation.",
                                        "Koncz, A. et al. (2021). Health Psychology Review.",
                                        "https://www.tandfonline.com/doi/full/10.1080/17437199.2020.1760727")),
                        new Pair("study",
                                new ScientificStudy("Spaced/distributed practice strengthens long-term memory significantly more than massed " +
                                        "practice, improving retention and recall.",
                                        "Cepeda et al. (2006). Psychological Bulletin.",
                                        "https://pubmed.ncbi.nlm.nih.gov/16569848/")),
                        new Pair("clean",
                                new ScientificStudy("Women in cluttered homes show flatter cortisol slopes (associated with adverse health) " +
                                        "compared to those in restorative, organized homes.",
                                        "Saxbe & Repetti (2010). Personality and Social Psychology Bulletin.",
                                        "https://journals.sagepub.com/doi/10.1177/0146167209352864")),
                        new Pair("skincare",
                                new ScientificStudy("Consistent skincare with moisturizers upregulates epidermal enzymes, repairs skin barrier " +
                                        "function, and significantly improves hydration.",
                                        "Johns Hopkins Study (2020). PMC Dermatology.",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC7529700/")),
                        new Pair("journal",
                                new ScientificStudy("Expressive writing for 15-20 min daily improves immune function (T-cell activation), " +
                                        "reduces anxiety, and lowers health center visits by 43%.",
                                        "Pennebaker, J.W. (1997). Psychological Science.",
                                        "https://journals.sagepub.com/doi/10.1111/j.1467-9280.1997.tb00403.x")),
                        new Pair("shower",
                                new ScientificStudy("Cold water immersion at 14°C increases peripheral dopamine and norepinephrine " +
                                        "levels up to 5-fold, promoting alertness and mood improvement.",
                                        "Šrámek, P. et al. (2000). European Journal of Applied Physiology.",
                                        "https://pubmed.ncbi.nlm.nih.gov/10751106/")),
                        new Pair("read",
                                new ScientificStudy("Adults who read regularly experience 23 months greater life expectancy and significantly " +
                                        "slower cognitive decline over 14 years.",
                                        "PMC/Yale Study (2016). Social Science & Medicine.",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC8482376/")),
                        new Pair("pray",
                                new ScientificStudy("Prayer intervention significantly improves depression and anxiety (p<0.01), with " +
                                        "benefits sustained for at least 1 month.",
                                        "Boelens et al. (2009). Southern Medical Journal.",
                                        "https://pubmed.ncbi.nlm.nih.gov/20391859/")),
                        new Pair("gym",
                                new ScientificStudy("Resistance training improves upper-limb strength by 15.26 kg and reduces all-cause " +
                                        "mortality, blood pressure, and CVD risk.",
                                        "Systematic Review (2022). PubMed/PMC.",
                                        "https://pubmed.ncbi.nlm.nih.gov/35968662/")),
                        new Pair("run",
                                new ScientificStudy("Aerobic exercise increases hippocampal volume by ~2%, boosts BDNF up to " +
                                        "3-fold, and reduces depression with effect sizes paralleling pharmacotherapy.",
                                        "BMC Psychiatry (2024). Meta-analysis.",
                                        "https://bmcpsychiatry.biomedcentral.com/articles/10.1186/s12888-024-06013-6")),
                        new Pair("water",
                                new ScientificStudy("Even 2% dehydration impairs cognitive performance and reaction time; adequate hydration " +
                                        "prevents cognitive decline in older adults.",
                                        "BMC Medicine (2023). PREDIMED-Plus Study.",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC9993798/")),
                        new Pair("sleep",
                                new ScientificStudy("Consistent wake schedules strengthen circadian rhythms and improve alertness, " +
                                        "focus, and mood; irregular timing linked to adverse health outcomes.",
                                        "PMC Sleep Review (2020).",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC7202392/")),
                        new Pair("screentime",
                                new ScientificStudy("Limiting social media to 30 min/day reduces depression by 24.8%, anxiety by 16%, and " +
                                        "loneliness significantly within 2-3 weeks.",
                                        "Hunt et al. (2018). Journal of Social and Clinical Psychology.",
                                        "https://pubmed.ncbi.nlm.nih.gov/35512731/")),
                        new Pair("pushup",
                                new ScientificStudy("Men able to do 40+ push-ups have 96% lower risk of cardiovascular events compared " +
                                        "to those doing fewer than 10.",
                                        "Yang, J. et al. (2019). JAMA Network Open.",
                                        "https://jamanetwork.com/journals/jamanetworkopen/fullarticle/2724778")),
                        new Pair("situp",
                                new ScientificStudy("Core stability exercises reduce pain (MD -1.29) and disability (MD -7.14) significantly " +
                                        "better than general exercise.",
                                        "Wang et al. (2012). PLOS ONE Meta-analysis.",
                                        "https://journals.plos.org/plosone/article?id=10.1371/journal.pone.0052082")),
                        new Pair("fap",
                                new ScientificStudy("Compulsive pornography use shows brain patterns similar to substance addiction, with " +
                                        "altered prefrontal activity and reward pathways.",
                                        "Kühn & Gallinat (2014). JAMA Psychiatry.",
                                        "https://pubmed.ncbi.nlm.nih.gov/24871202/")),
                        new Pair("smoke",
                                new ScientificStudy("Quitting smoking reduces CVD risk by 50% within 1 year; gains nearly 10 years of life " +
                                        "expectancy when quitting at age 30.",
                                        "WHO & PMC Cardiovascular Review (2024).",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC11843939/")),
                        new Pair("alcohol",
                                new ScientificStudy("Alcohol linked to 740,000 cancer cases annually; rehabilitation reduces cancer risk " +
                                        "significantly at all affected sites.",
                                        "Lancet Public Health (2024).",
                                        "https://www.thelancet.com/journals/lanpub/article/PIIS2468-2667(24)00107-5/fulltext")),
                        new Pair("protein",
                                new ScientificStudy("Protein intake of 1.6-2.2g/kg body weight prevents muscle mass decline during weight " +
                                        "loss and significantly increases satiety.",
                                        "ScienceDirect Meta-analysis (2024).",
                                        "https://www.sciencedirect.com/science/article/abs/pii/S2405457724001761")),
                        new Pair("vitamins",
                                new ScientificStudy("Vitamin D supplementation reduces upper respiratory infection risk in deficient " +
                                        "individuals; optimal serum >30 ng/mL supports immune function.",
                                        "Nature Reviews Endocrinology (2022).",
                                        "https://www.nature.com/articles/s41574-021-00593-z")),
                        new Pair("language",
                                new ScientificStudy("Bilingualism delays Alzheimer's onset by 4.6-7 years and improves executive functions, " +
                                        "memory, and multitasking abilities.",
                                        "Bialystok et al. (2012). Trends in Cognitive Sciences.",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC8847162/")),
                        new Pair("music",
                                new ScientificStudy("Musical training increases BDNF, strengthens auditory-motor neural connections, and " +
                                        "reduces dementia risk.",
                                        "Frontiers in Neuroscience (2021).",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC7987793/")),
                        new Pair("basketball",
                                new ScientificStudy("Team sports improve cardiovascular health and provide social benefits that boost " +
                                        "mental well-being and longevity.",
                                        "Eime, R.M. et al. (2013). Int J Behavioral Nutrition.",
                                        "https://pmc.ncbi.nlm.nih.gov/articles/PMC3975076/")),
                        new Pair("cycling",
                                new ScientificStudy("Cycling reduces all-cause mortality by 23% and CVD incidence by 46%; associated with " +
                                        "24% lower mortality in diabetics.",
                                        "BMJ (2017); JAMA Internal Medicine (2021).",
                                        "https://pubmed.ncbi.nlm.nih.gov/28424154/")),
                        new Pair("hike",
                                new ScientificStudy("A 90-min nature walk reduces rumination and neural activity in the subgenual prefrontal " +
                                        "cortex linked to depression risk.",
                                        "Bratman, G.N. et al. (2015). PNAS.",
                                        "https://www.pnas.org/doi/10.1073/pnas.1510459112")),
                        new Pair("tennis",
                                new ScientificStudy("Tennis adds 9.7 years to life expectancy, the highest among 8 sports studied, likely due " +
                                        "to combined exercise and social benefits.",
                                        "Schnohr, P. et al. (2018). Mayo Clinic Proceedings.",
                                        "https://pubmed.ncbi.nlm.nih.gov/30193744/")),
                        new Pair("business",
                                new ScientificStudy("Focused deep work sessions increase productivity by improving task completion and " +
                                        "reducing cognitive switching costs.",
                                        "Newport, C. (2016). Deep Work. Grand Central Publishing.",
                                        "https://calnewport.com/deep-work-rules-for-focused-success-in-a-distracted-world/")),
                        new Pair("side-project",
                                new ScientificStudy("Creative side projects reduce burnout, increase job satisfaction, and develop " +
                                        "transferable skills for career growth.",
                                        "Berg, J.M. et al. (2010). Academy of Management Journal.",
                                        "https://journals.aom.org/doi/10.5465/amj.2010.51468649"))
                }
        );

        // Three benefits (icon, label, boost) shown for each habit id
        extraTasks = MapsKt.mapOf(
                new Pair[] {
                        new Pair("meditate",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_calm", "Calm", "+20%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_clarity", "Clarity", "+20%")
                                )),
                        new Pair("study",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_memory", "Memory", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_cognitive_growth", "Cognitive Growth", "+15%")
                                )),
                        new Pair("situp",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_core_strength", "Core Strength", "+25%"),
                                        new ExtraTaskPro("icon_extratask_posture", "Posture", "+15%"),
                                        new ExtraTaskPro("icon_extratask_stability", "Stability", "+10%")
                                )),
                        new Pair("pray",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_meaning", "Meaning", "+20%"),
                                        new ExtraTaskPro("icon_extratask_stress_relief", "Stress Relief", "+15%"),
                                        new ExtraTaskPro("icon_extratask_calm", "Calm", "+15%")
                                )),
                        new Pair("journal",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_clarity", "Clarity", "+20%"),
                                        new ExtraTaskPro("icon_extratask_mood", "Mood", "+15%"),
                                        new ExtraTaskPro("icon_extratask_processing", "Processing", "+15%")
                                )),
                        new Pair("shower",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_alertness", "Alertness", "+25%"),
                                        new ExtraTaskPro("icon_extratask_circulation", "Circulation", "+20%"),
                                        new ExtraTaskPro("icon_extratask_stress_resilience", "Stress Resilience", "+15%")
                                )),
                        new Pair("pushup",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_strength", "Strength", "+25%"),
                                        new ExtraTaskPro("icon_extratask_core_stability", "Core Stability", "+20%"),
                                        new ExtraTaskPro("icon_extratask_endurance", "Endurance", "+15%")
                                )),
                        new Pair("protein",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_muscle_growth", "Muscle Growth", "+20%"),
                                        new ExtraTaskPro("icon_extratask_recovery", "Recovery", "+10%"),
                                        new ExtraTaskPro("icon_extratask_satiety", "Satiety", "+10%")
                                )),
                        new Pair("vitamins",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_immunity", "Immunity", "+15%"),
                                        new ExtraTaskPro("icon_extratask_metabolism", "Metabolism", "+10%"),
                                        new ExtraTaskPro("icon_extratask_prevention", "Prevention", "+10%")
                                )),
                        new Pair("clean",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_clarity", "Clarity", "+20%"),
                                        new ExtraTaskPro("icon_extratask_sense_of_control", "Sense of Control", "+15%"),
                                        new ExtraTaskPro("icon_extratask_stress_reduction", "Stress Reduction", "+15%")
                                )),
                        new Pair("skincare",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_hydration", "Hydration", "+20%"),
                                        new ExtraTaskPro("icon_extratask_barrier_repair", "Barrier Repair", "+15%"),
                                        new ExtraTaskPro("icon_extratask_anti_inflammation", "Anti-inflammation", "+10%")
                                )),
                        new Pair("read",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_clarity", "Wisdom", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_calm", "Discipline", "+10%")
                                )),
                        new Pair("gym",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_strength", "Strength", "+30%"),
                                        new ExtraTaskPro("icon_extratask_endurance", "Discipline", "+20%"),
                                        new ExtraTaskPro("icon_extratask_recovery", "Confidence", "+15%")
                                )),
                        new Pair("run",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_endurance", "Endurance", "+25%"),
                                        new ExtraTaskPro("icon_extratask_strength", "Discipline", "+20%"),
                                        new ExtraTaskPro("icon_extratask_stress_resilience", "Confidence", "+10%")
                                )),
                        new Pair("water",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_hydration", "Energy", "+15%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+10%"),
                                        new ExtraTaskPro("icon_extratask_recovery", "Discipline", "+10%")
                                )),
                        new Pair("sleep",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_recovery", "Recovery", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_calm", "Discipline", "+15%")
                                )),
                        new Pair("screentime",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_focus", "Discipline", "+25%"),
                                        new ExtraTaskPro("icon_extratask_clarity", "Focus", "+25%"),
                                        new ExtraTaskPro("icon_extratask_calm", "Clarity", "+15%")
                                )),
                        new Pair("fap",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_focus", "Discipline", "+30%"),
                                        new ExtraTaskPro("icon_extratask_clarity", "Focus", "+25%"),
                                        new ExtraTaskPro("icon_extratask_strength", "Confidence", "+20%")
                                )),
                        new Pair("smoke",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_immunity", "Discipline", "+30%"),
                                        new ExtraTaskPro("icon_extratask_recovery", "Health", "+25%"),
                                        new ExtraTaskPro("icon_extratask_clarity", "Clarity", "+15%")
                                )),
                        new Pair("alcohol",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_immunity", "Discipline", "+25%"),
                                        new ExtraTaskPro("icon_extratask_recovery", "Health", "+20%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+15%")
                                )),
                        new Pair("language",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_cognitive_growth", "Wisdom", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_memory", "Discipline", "+15%")
                                )),
                        new Pair("music",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_processing", "Creativity", "+20%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_calm", "Discipline", "+15%")
                                )),
                        new Pair("basketball",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_strength", "Agility", "+25%"),
                                        new ExtraTaskPro("icon_extratask_endurance", "Confidence", "+20%"),
                                        new ExtraTaskPro("icon_extratask_recovery", "Discipline", "+15%")
                                )),
                        new Pair("cycling",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_endurance", "Endurance", "+25%"),
                                        new ExtraTaskPro("icon_extratask_strength", "Discipline", "+20%"),
                                        new ExtraTaskPro("icon_extratask_stress_resilience", "Confidence", "+10%")
                                )),
                        new Pair("hike",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_endurance", "Endurance", "+20%"),
                                        new ExtraTaskPro("icon_extratask_clarity", "Clarity", "+20%"),
                                        new ExtraTaskPro("icon_extratask_stress_resilience", "Discipline", "+15%")
                                )),
                        new Pair("tennis",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_strength", "Agility", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Focus", "+20%"),
                                        new ExtraTaskPro("icon_extratask_endurance", "Confidence", "+15%")
                                )),
                        new Pair("business",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_cognitive_growth", "Growth", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Discipline", "+25%"),
                                        new ExtraTaskPro("icon_extratask_strength", "Confidence", "+20%")
                                )),
                        new Pair("side-project",
                                CollectionsKt.listOf(
                                        new ExtraTaskPro("icon_extratask_processing", "Creativity", "+25%"),
                                        new ExtraTaskPro("icon_extratask_focus", "Discipline", "+20%"),
                                        new ExtraTaskPro("icon_extratask_cognitive_growth", "Confidence", "+15%")
                                ))
                }
        );

        // Completion rate text for the habits that have one
        completionRates = MapsKt.mapOf(
                new Pair[] {
                        new Pair("meditate", "94%"),
                        new Pair("study", "92%"),
                        new Pair("situp", "89%"),
                        new Pair("pray", "91%"),
                        new Pair("journal", "93%"),
                        new Pair("shower", "95%"),
                        new Pair("pushup", "90%"),
                        new Pair("protein", "88%"),
                        new Pair("vitamins", "87%"),
                        new Pair("clean", "86%"),
                        new Pair("skincare", "85%")
                }
        );

        // Upper-case title shown for each habit id
        displayLabels = MapsKt.mapOf(
                new Pair[] {
                        new Pair("meditate", "MEDITATE"),
                        new Pair("study", "STUDY"),
                        new Pair("journal", "JOURNAL"),
                        new Pair("shower", "COLD SHOWER"),
                        new Pair("read", "READ"),
                        new Pair("pray", "PRAY"),
                        new Pair("gym", "GYM"),
                        new Pair("run", "RUN"),
                        new Pair("water", "HYDRATE"),
                        new Pair("sleep", "WAKE EARLY"),
                        new Pair("screentime", "DETOX"),
                        new Pair("pushup", "PUSH UPS"),
                        new Pair("situp", "CORE"),
                        new Pair("fap", "NO FAP"),
                        new Pair("smoke", "QUIT SMOKING"),
                        new Pair("alcohol", "NO ALCOHOL"),
                        new Pair("protein", "PROTEIN"),
                        new Pair("vitamins", "VITAMINS"),
                        new Pair("language", "LANGUAGE"),
                        new Pair("music", "MUSIC"),
                        new Pair("basketball", "BASKETBALL"),
                        new Pair("cycling", "CYCLING"),
                        new Pair("hike", "HIKING"),
                        new Pair("tennis", "TENNIS"),
                        new Pair("business", "BUSINESS"),
                        new Pair("side-project", "SIDE PROJECT")
                }
        );
    }
}
