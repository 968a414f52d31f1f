package app.lambda;

/**
 * Holds one prebuilt KeyedComposableLambda per field. The class is abstract and has no instance
 * members, so it is only ever used through its statics. Reading any one field or calling any
 * getter initializes the whole class. That runs all 764 create calls at once, not just the one
 * being read.
 */
public abstract class SharedKeys {
  /**
   * Static final fields are initialized in declaration order. Each initializer reads a static
   * field of another class, so the first use of SharedKeys also initializes every referenced
   * class, in this order. Suppose a referenced class, inside its own static initializer, reads a
   * SharedKeys field while SharedKeys is still initializing on the same thread. The JVM does not
   * wait in that case; it returns the default null for any field not reached yet. If create or a
   * referenced class's initializer throws, the first access fails with
   * ExceptionInInitializerError. Every later access to SharedKeys then fails with
   * NoClassDefFoundError, and no field is usable.
   */
  public static final runtime.KeyedComposableLambda composableLambda1 = runtime.ComposableLambdaFactory.create(768448580, IndexedComposable.composable0);

  /**
   * Each call pairs one int key literal with one lambda. Moving a key to another line changes
   * which lambda create receives it with. Negative keys are ordinary int literals as written. Any
   * replacement must stay within -2147483648..2147483647 or it will not compile.
   */
  public static final runtime.KeyedComposableLambda composableLambda2 = runtime.ComposableLambdaFactory.create(360424965, ComposeLambda.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda3 = runtime.ComposableLambdaFactory.create(-47598650, ComposableLambdaHolder.instance12);

  public static final runtime.KeyedComposableLambda composableLambda4 = runtime.ComposableLambdaFactory.create(-455622265, IndexedFunction.action3);

  public static final runtime.KeyedComposableLambda composableLambda5 = runtime.ComposableLambdaFactory.create(-417142367, BreathStep.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda6 = runtime.ComposableLambdaFactory.create(-1685812446, Modifier2.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda7 = runtime.ComposableLambdaFactory.create(1340484771, CloudServices.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda8 = runtime.ComposableLambdaFactory.create(1939285632, ComposableLambdaSetB.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda9 = runtime.ComposableLambdaFactory.create(670615553, IconComposables.lambda3);

  /**
   * Field numbers count declaration position, not the index in the referenced member's name.
   * composableLambda1 takes IndexedComposable.composable0, and this field, composableLambda10,
   * takes composable1.
   */
  public static final runtime.KeyedComposableLambda composableLambda10 = runtime.ComposableLambdaFactory.create(-598054526, IndexedComposable.composable1);

  public static final runtime.KeyedComposableLambda composableLambda11 = runtime.ComposableLambdaFactory.create(-645135677, IndexedComposable.composable12);

  public static final runtime.KeyedComposableLambda composableLambda12 = runtime.ComposableLambdaFactory.create(1498348484, IndexedComposable.composable23);

  public static final runtime.KeyedComposableLambda composableLambda13 = runtime.ComposableLambdaFactory.create(-653134651, SlotActionLambda.variant4);

  public static final runtime.KeyedComposableLambda composableLambda14 = runtime.ComposableLambdaFactory.create(1790002501, SlotActionLambda.variant15);

  public static final runtime.KeyedComposableLambda composableLambda15 = runtime.ComposableLambdaFactory.create(-234525311, SlotActionLambda.variant26);

  public static final runtime.KeyedComposableLambda composableLambda16 = runtime.ComposableLambdaFactory.create(1908958850, ComposableSingletons.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda17 = runtime.ComposableLambdaFactory.create(-242524285, ComposableSingletons.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda18 = runtime.ComposableLambdaFactory.create(1900959876, ComposableSingletons.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda19 = runtime.ComposableLambdaFactory.create(2118263520, ComposeLambda.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda20 = runtime.ComposableLambdaFactory.create(-33219615, ComposeLambda.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda21 = runtime.ComposableLambdaFactory.create(2110264546, ContentLambda.block3);

  public static final runtime.KeyedComposableLambda composableLambda22 = runtime.ComposableLambdaFactory.create(176085055, ContentLambda.block14);

  public static final runtime.KeyedComposableLambda composableLambda23 = runtime.ComposableLambdaFactory.create(-1975398080, ContentLambda.block25);

  public static final runtime.KeyedComposableLambda composableLambda24 = runtime.ComposableLambdaFactory.create(168086081, ComposableSlot.Slot6);

  public static final runtime.KeyedComposableLambda composableLambda25 = runtime.ComposableLambdaFactory.create(-1983397054, ComposableSlot.Slot17);

  public static final runtime.KeyedComposableLambda composableLambda26 = runtime.ComposableLambdaFactory.create(-1766093410, ComposableSlot.Slot28);

  public static final runtime.KeyedComposableLambda composableLambda27 = runtime.ComposableLambdaFactory.create(377390751, IndexedComposableLambda.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda28 = runtime.ComposableLambdaFactory.create(-1774092384, IndexedComposableLambda.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda29 = runtime.ComposableLambdaFactory.create(586695421, ComposableLambdaHolder.instance1);

  public static final runtime.KeyedComposableLambda composableLambda30 = runtime.ComposableLambdaFactory.create(-1564787714, ComposableLambdaHolder.instance13);

  public static final runtime.KeyedComposableLambda composableLambda31 = runtime.ComposableLambdaFactory.create(578696447, ComposableLambdaHolder.instance24);

  public static final runtime.KeyedComposableLambda composableLambda32 = runtime.ComposableLambdaFactory.create(-1355483044, SingletonLambdaA.slot5);

  public static final runtime.KeyedComposableLambda composableLambda33 = runtime.ComposableLambdaFactory.create(788001117, SingletonLambdaA.slot16);

  public static final runtime.KeyedComposableLambda composableLambda34 = runtime.ComposableLambdaFactory.create(997305787, SingletonLambdaA.slot27);

  public static final runtime.KeyedComposableLambda composableLambda35 = runtime.ComposableLambdaFactory.create(-1154177348, SingletonLambdaB.slot8);

  public static final runtime.KeyedComposableLambda composableLambda36 = runtime.ComposableLambdaFactory.create(989306813, SingletonLambdaB.slot19);

  public static final runtime.KeyedComposableLambda composableLambda37 = runtime.ComposableLambdaFactory.create(-944872678, IndexedLambda.Variant0);

  public static final runtime.KeyedComposableLambda composableLambda38 = runtime.ComposableLambdaFactory.create(1198611483, IndexedLambda.Variant11);

  public static final runtime.KeyedComposableLambda composableLambda39 = runtime.ComposableLambdaFactory.create(-952871652, IndexedLambda.Variant22);

  public static final runtime.KeyedComposableLambda composableLambda40 = runtime.ComposableLambdaFactory.create(1190612509, IndexedFunction.action4);

  public static final runtime.KeyedComposableLambda composableLambda41 = runtime.ComposableLambdaFactory.create(-960870626, IndexedFunction.action15);

  public static final runtime.KeyedComposableLambda composableLambda42 = runtime.ComposableLambdaFactory.create(1182613535, IndexedFunction.action26);

  public static final runtime.KeyedComposableLambda composableLambda43 = runtime.ComposableLambdaFactory.create(642473964, ComposableLambdaSetC.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda44 = runtime.ComposableLambdaFactory.create(-1628993781, ComposableLambdaSetC.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda45 = runtime.ComposableLambdaFactory.create(394505770, ComposableLambdaSetC.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda46 = runtime.ComposableLambdaFactory.create(-1876961975, ComposableLambdaGroup.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda47 = runtime.ComposableLambdaFactory.create(-1299704501, ComposableLambdaGroup.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda48 = runtime.ComposableLambdaFactory.create(723795050, BreathStep.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda49 = runtime.ComposableLambdaFactory.create(-1547672695, BreathStep.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda50 = runtime.ComposableLambdaFactory.create(1053084330, BreathStep.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda51 = runtime.ComposableLambdaFactory.create(-1218383415, ComposableSingletons2.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda52 = runtime.ComposableLambdaFactory.create(805116136, ComposableSingletons2.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda53 = runtime.ComposableLambdaFactory.create(-1466351609, ComposableSingletons2.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda54 = runtime.ComposableLambdaFactory.create(-889094135, LambdaSwitch.variant9);

  public static final runtime.KeyedComposableLambda composableLambda55 = runtime.ComposableLambdaFactory.create(1134405416, LambdaSwitch.variant20);

  public static final runtime.KeyedComposableLambda composableLambda56 = runtime.ComposableLambdaFactory.create(-1137062329, ComposableLambdaTable.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda57 = runtime.ComposableLambdaFactory.create(-468466271, ComposableLambdaTable.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda58 = runtime.ComposableLambdaFactory.create(110299874, ComposableLambdaTable.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda59 = runtime.ComposableLambdaFactory.create(689066019, Modifier2.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda60 = runtime.ComposableLambdaFactory.create(611075776, Modifier2.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda61 = runtime.ComposableLambdaFactory.create(1189841921, Modifier2.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda62 = runtime.ComposableLambdaFactory.create(1768608066, ComposableSlot2.slot8);

  public static final runtime.KeyedComposableLambda composableLambda63 = runtime.ComposableLambdaFactory.create(1690617823, ComposableSlot2.slot19);

  public static final runtime.KeyedComposableLambda composableLambda64 = runtime.ComposableLambdaFactory.create(-2025583328, ComposableLambdaStore.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda65 = runtime.ComposableLambdaFactory.create(-1446817183, ComposableLambdaStore.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda66 = runtime.ComposableLambdaFactory.create(-1524807426, ComposableLambdaStore.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda67 = runtime.ComposableLambdaFactory.create(-946041281, ButtonVariant.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda68 = runtime.ComposableLambdaFactory.create(-367275136, ButtonVariant.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda69 = runtime.ComposableLambdaFactory.create(-445265379, ButtonVariant.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda70 = runtime.ComposableLambdaFactory.create(133500766, CloudServices.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda71 = runtime.ComposableLambdaFactory.create(712266911, CloudServices.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda72 = runtime.ComposableLambdaFactory.create(634276668, CloudServices.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda73 = runtime.ComposableLambdaFactory.create(1213042813, ComposableLambdaSetA.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda74 = runtime.ComposableLambdaFactory.create(1791808958, ComposableLambdaSetA.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda75 = runtime.ComposableLambdaFactory.create(-1924392193, ComposableLambdaSetB.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda76 = runtime.ComposableLambdaFactory.create(1713818715, ComposableLambdaSetB.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda77 = runtime.ComposableLambdaFactory.create(-2002382436, ComposableLambdaSetB.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda78 = runtime.ComposableLambdaFactory.create(-1423616291, ComposableLambdaSetB.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda79 = runtime.ComposableLambdaFactory.create(-844850146, ComposableLambdaSetB.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda80 = runtime.ComposableLambdaFactory.create(-1501606534, ComposableLambdaSetB.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda81 = runtime.ComposableLambdaFactory.create(-922840389, ComposableLambdaSetB.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda82 = runtime.ComposableLambdaFactory.create(-344074244, ComposableLambdaSetB.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda83 = runtime.ComposableLambdaFactory.create(234691901, ComposableLambdaSetB.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda84 = runtime.ComposableLambdaFactory.create(813458046, ComposableLambdaSetB.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda85 = runtime.ComposableLambdaFactory.create(1392224191, ComposableLambdaSetB.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda86 = runtime.ComposableLambdaFactory.create(1970990336, ComposableLambdaSetB.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda87 = runtime.ComposableLambdaFactory.create(-422064487, IconComposables.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda88 = runtime.ComposableLambdaFactory.create(156701658, IconComposables.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda89 = runtime.ComposableLambdaFactory.create(735467803, IconComposables.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda90 = runtime.ComposableLambdaFactory.create(1314233948, IconComposables.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda91 = runtime.ComposableLambdaFactory.create(1893000093, IconComposables.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda92 = runtime.ComposableLambdaFactory.create(-1823201058, IconComposables.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda93 = runtime.ComposableLambdaFactory.create(657477560, IconComposables.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda94 = runtime.ComposableLambdaFactory.create(1236243705, IconComposables.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda95 = runtime.ComposableLambdaFactory.create(1815009850, IconComposables.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda96 = runtime.ComposableLambdaFactory.create(-601204470, IconComposables.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda97 = runtime.ComposableLambdaFactory.create(160676841, IconComposables.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda98 = runtime.ComposableLambdaFactory.create(922558152, IconComposables.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda99 = runtime.ComposableLambdaFactory.create(478337577, IconComposables.lambda13);

  /**
   * From here IndexedComposable runs in ascending index, composable2 through composable29. Indices
   * 12 and 23 are skipped because composableLambda11 and composableLambda12 already take them.
   */
  public static final runtime.KeyedComposableLambda composableLambda100 = runtime.ComposableLambdaFactory.create(1240218888, IndexedComposable.composable2);

  public static final runtime.KeyedComposableLambda composableLambda101 = runtime.ComposableLambdaFactory.create(2002100199, IndexedComposable.composable3);

  public static final runtime.KeyedComposableLambda composableLambda102 = runtime.ComposableLambdaFactory.create(1557879624, IndexedComposable.composable4);

  public static final runtime.KeyedComposableLambda composableLambda103 = runtime.ComposableLambdaFactory.create(-1975206361, IndexedComposable.composable5);

  public static final runtime.KeyedComposableLambda composableLambda104 = runtime.ComposableLambdaFactory.create(-1213325050, IndexedComposable.composable6);

  public static final runtime.KeyedComposableLambda composableLambda105 = runtime.ComposableLambdaFactory.create(-1657545625, IndexedComposable.composable7);

  public static final runtime.KeyedComposableLambda composableLambda106 = runtime.ComposableLambdaFactory.create(-895664314, IndexedComposable.composable8);

  public static final runtime.KeyedComposableLambda composableLambda107 = runtime.ComposableLambdaFactory.create(-133783003, IndexedComposable.composable9);

  public static final runtime.KeyedComposableLambda composableLambda108 = runtime.ComposableLambdaFactory.create(-578003578, IndexedComposable.composable10);

  public static final runtime.KeyedComposableLambda composableLambda109 = runtime.ComposableLambdaFactory.create(183877733, IndexedComposable.composable11);

  public static final runtime.KeyedComposableLambda composableLambda110 = runtime.ComposableLambdaFactory.create(945759044, IndexedComposable.composable13);

  public static final runtime.KeyedComposableLambda composableLambda111 = runtime.ComposableLambdaFactory.create(1707640355, IndexedComposable.composable14);

  public static final runtime.KeyedComposableLambda composableLambda112 = runtime.ComposableLambdaFactory.create(501538469, IndexedComposable.composable15);

  public static final runtime.KeyedComposableLambda composableLambda113 = runtime.ComposableLambdaFactory.create(1263419780, IndexedComposable.composable16);

  public static final runtime.KeyedComposableLambda composableLambda114 = runtime.ComposableLambdaFactory.create(2025301091, IndexedComposable.composable17);

  public static final runtime.KeyedComposableLambda composableLambda115 = runtime.ComposableLambdaFactory.create(1581080516, IndexedComposable.composable18);

  public static final runtime.KeyedComposableLambda composableLambda116 = runtime.ComposableLambdaFactory.create(-1952005469, IndexedComposable.composable19);

  public static final runtime.KeyedComposableLambda composableLambda117 = runtime.ComposableLambdaFactory.create(-1190124158, IndexedComposable.composable20);

  public static final runtime.KeyedComposableLambda composableLambda118 = runtime.ComposableLambdaFactory.create(-1634344733, IndexedComposable.composable21);

  public static final runtime.KeyedComposableLambda composableLambda119 = runtime.ComposableLambdaFactory.create(-872463422, IndexedComposable.composable22);

  public static final runtime.KeyedComposableLambda composableLambda120 = runtime.ComposableLambdaFactory.create(-110582111, IndexedComposable.composable24);

  public static final runtime.KeyedComposableLambda composableLambda121 = runtime.ComposableLambdaFactory.create(-554802686, IndexedComposable.composable25);

  public static final runtime.KeyedComposableLambda composableLambda122 = runtime.ComposableLambdaFactory.create(207078625, IndexedComposable.composable26);

  public static final runtime.KeyedComposableLambda composableLambda123 = runtime.ComposableLambdaFactory.create(968959936, IndexedComposable.composable27);

  public static final runtime.KeyedComposableLambda composableLambda124 = runtime.ComposableLambdaFactory.create(524739361, IndexedComposable.composable28);

  public static final runtime.KeyedComposableLambda composableLambda125 = runtime.ComposableLambdaFactory.create(1286620672, IndexedComposable.composable29);

  public static final runtime.KeyedComposableLambda composableLambda126 = runtime.ComposableLambdaFactory.create(2048501983, SlotActionLambda.variant0);

  public static final runtime.KeyedComposableLambda composableLambda127 = runtime.ComposableLambdaFactory.create(-1495139381, SlotActionLambda.variant1);

  public static final runtime.KeyedComposableLambda composableLambda128 = runtime.ComposableLambdaFactory.create(-733258070, SlotActionLambda.variant2);

  public static final runtime.KeyedComposableLambda composableLambda129 = runtime.ComposableLambdaFactory.create(28623241, SlotActionLambda.variant3);

  public static final runtime.KeyedComposableLambda composableLambda130 = runtime.ComposableLambdaFactory.create(-415597334, SlotActionLambda.variant5);

  public static final runtime.KeyedComposableLambda composableLambda131 = runtime.ComposableLambdaFactory.create(346283977, SlotActionLambda.variant6);

  public static final runtime.KeyedComposableLambda composableLambda132 = runtime.ComposableLambdaFactory.create(1108165288, SlotActionLambda.variant7);

  public static final runtime.KeyedComposableLambda composableLambda133 = runtime.ComposableLambdaFactory.create(663944713, SlotActionLambda.variant8);

  public static final runtime.KeyedComposableLambda composableLambda134 = runtime.ComposableLambdaFactory.create(1425826024, SlotActionLambda.variant9);

  public static final runtime.KeyedComposableLambda composableLambda135 = runtime.ComposableLambdaFactory.create(-2107259961, SlotActionLambda.variant10);

  public static final runtime.KeyedComposableLambda composableLambda136 = runtime.ComposableLambdaFactory.create(1743486760, SlotActionLambda.variant11);

  public static final runtime.KeyedComposableLambda composableLambda137 = runtime.ComposableLambdaFactory.create(-1789599225, SlotActionLambda.variant12);

  public static final runtime.KeyedComposableLambda composableLambda138 = runtime.ComposableLambdaFactory.create(-1027717914, SlotActionLambda.variant13);

  public static final runtime.KeyedComposableLambda composableLambda139 = runtime.ComposableLambdaFactory.create(-265836603, SlotActionLambda.variant14);

  public static final runtime.KeyedComposableLambda composableLambda140 = runtime.ComposableLambdaFactory.create(496044708, SlotActionLambda.variant16);

  public static final runtime.KeyedComposableLambda composableLambda141 = runtime.ComposableLambdaFactory.create(-1471938489, SlotActionLambda.variant17);

  public static final runtime.KeyedComposableLambda composableLambda142 = runtime.ComposableLambdaFactory.create(-710057178, SlotActionLambda.variant18);

  public static final runtime.KeyedComposableLambda composableLambda143 = runtime.ComposableLambdaFactory.create(51824133, SlotActionLambda.variant19);

  public static final runtime.KeyedComposableLambda composableLambda144 = runtime.ComposableLambdaFactory.create(-392396442, SlotActionLambda.variant20);

  public static final runtime.KeyedComposableLambda composableLambda145 = runtime.ComposableLambdaFactory.create(369484869, SlotActionLambda.variant21);

  public static final runtime.KeyedComposableLambda composableLambda146 = runtime.ComposableLambdaFactory.create(1131366180, SlotActionLambda.variant22);

  public static final runtime.KeyedComposableLambda composableLambda147 = runtime.ComposableLambdaFactory.create(1893247491, SlotActionLambda.variant23);

  public static final runtime.KeyedComposableLambda composableLambda148 = runtime.ComposableLambdaFactory.create(687145605, SlotActionLambda.variant24);

  public static final runtime.KeyedComposableLambda composableLambda149 = runtime.ComposableLambdaFactory.create(1449026916, SlotActionLambda.variant25);

  public static final runtime.KeyedComposableLambda composableLambda150 = runtime.ComposableLambdaFactory.create(-2084059069, SlotActionLambda.variant27);

  public static final runtime.KeyedComposableLambda composableLambda151 = runtime.ComposableLambdaFactory.create(1766687652, SlotActionLambda.variant28);

  public static final runtime.KeyedComposableLambda composableLambda152 = runtime.ComposableLambdaFactory.create(-1766398333, SlotActionLambda.variant29);

  public static final runtime.KeyedComposableLambda composableLambda153 = runtime.ComposableLambdaFactory.create(-1004517022, ComposableSingletons.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda154 = runtime.ComposableLambdaFactory.create(-1448737597, ComposableSingletons.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda155 = runtime.ComposableLambdaFactory.create(-686856286, ComposableSingletons.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda156 = runtime.ComposableLambdaFactory.create(75025025, ComposableSingletons.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda157 = runtime.ComposableLambdaFactory.create(836906336, ComposableSingletons.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda158 = runtime.ComposableLambdaFactory.create(-369195550, ComposableSingletons.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda159 = runtime.ComposableLambdaFactory.create(392685761, ComposableSingletons.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda160 = runtime.ComposableLambdaFactory.create(1154567072, ComposableSingletons.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda161 = runtime.ComposableLambdaFactory.create(1916448383, ComposableSingletons.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda162 = runtime.ComposableLambdaFactory.create(-1616637602, ComposableSingletons.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda163 = runtime.ComposableLambdaFactory.create(1905893004, ComposableSingletons.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda164 = runtime.ComposableLambdaFactory.create(-1627192981, ComposableSingletons.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda165 = runtime.ComposableLambdaFactory.create(-865311670, ComposableSingletons.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda166 = runtime.ComposableLambdaFactory.create(-103430359, ComposableSingletons.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda167 = runtime.ComposableLambdaFactory.create(-1309532245, ComposableSingletons.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda168 = runtime.ComposableLambdaFactory.create(-547650934, ComposableSingletons.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda169 = runtime.ComposableLambdaFactory.create(214230377, ComposableSingletons.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda170 = runtime.ComposableLambdaFactory.create(-229990198, ComposableSingletons.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda171 = runtime.ComposableLambdaFactory.create(531891113, ComposableSingletons.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda172 = runtime.ComposableLambdaFactory.create(1293772424, ComposableSingletons.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda173 = runtime.ComposableLambdaFactory.create(849551849, ComposableSingletons.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda174 = runtime.ComposableLambdaFactory.create(1611433160, ComposableSingletons.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda175 = runtime.ComposableLambdaFactory.create(-1921652825, ComposableSingletons.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda176 = runtime.ComposableLambdaFactory.create(-1159771514, ComposableSingletons.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda177 = runtime.ComposableLambdaFactory.create(1929093896, ComposableSingletons.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda178 = runtime.ComposableLambdaFactory.create(-1603992089, ComposableSingletons.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda179 = runtime.ComposableLambdaFactory.create(-842110778, ComposableSingletons.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda180 = runtime.ComposableLambdaFactory.create(-1286331353, ComposeLambda.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda181 = runtime.ComposableLambdaFactory.create(-524450042, ComposeLambda.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda182 = runtime.ComposableLambdaFactory.create(237431269, ComposeLambda.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda183 = runtime.ComposableLambdaFactory.create(-206789306, ComposeLambda.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda184 = runtime.ComposableLambdaFactory.create(555092005, ComposeLambda.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda185 = runtime.ComposableLambdaFactory.create(1316973316, ComposeLambda.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda186 = runtime.ComposableLambdaFactory.create(872752741, ComposeLambda.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda187 = runtime.ComposableLambdaFactory.create(1634634052, ComposeLambda.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda188 = runtime.ComposableLambdaFactory.create(-1898451933, ComposeLambda.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda189 = runtime.ComposableLambdaFactory.create(1952294788, ComposeLambda.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda190 = runtime.ComposableLambdaFactory.create(-1580791197, ComposeLambda.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda191 = runtime.ComposableLambdaFactory.create(-1263130461, ComposeLambda.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda192 = runtime.ComposableLambdaFactory.create(-501249150, ComposeLambda.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda193 = runtime.ComposableLambdaFactory.create(260632161, ComposeLambda.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda194 = runtime.ComposableLambdaFactory.create(1011958093, ComposeLambda.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda195 = runtime.ComposableLambdaFactory.create(1773839404, ComposeLambda.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda196 = runtime.ComposableLambdaFactory.create(-1759246581, ComposeLambda.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda197 = runtime.ComposableLambdaFactory.create(2091500140, ComposeLambda.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda198 = runtime.ComposableLambdaFactory.create(-1441585845, ComposeLambda.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda199 = runtime.ComposableLambdaFactory.create(-679704534, ComposeLambda.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda200 = runtime.ComposableLambdaFactory.create(-1123925109, ComposeLambda.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda201 = runtime.ComposableLambdaFactory.create(-362043798, ComposeLambda.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda202 = runtime.ComposableLambdaFactory.create(399837513, ComposeLambda.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda203 = runtime.ComposableLambdaFactory.create(-44383062, ComposeLambda.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda204 = runtime.ComposableLambdaFactory.create(717498249, ComposeLambda.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda205 = runtime.ComposableLambdaFactory.create(1479379560, ComposeLambda.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda206 = runtime.ComposableLambdaFactory.create(1035158985, ComposeLambda.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda207 = runtime.ComposableLambdaFactory.create(1797040296, ContentLambda.block0);

  public static final runtime.KeyedComposableLambda composableLambda208 = runtime.ComposableLambdaFactory.create(-1736045689, ContentLambda.block1);

  public static final runtime.KeyedComposableLambda composableLambda209 = runtime.ComposableLambdaFactory.create(2114701032, ContentLambda.block2);

  public static final runtime.KeyedComposableLambda composableLambda210 = runtime.ComposableLambdaFactory.create(-1418384953, ContentLambda.block4);

  public static final runtime.KeyedComposableLambda composableLambda211 = runtime.ComposableLambdaFactory.create(-1100724217, ContentLambda.block5);

  public static final runtime.KeyedComposableLambda composableLambda212 = runtime.ComposableLambdaFactory.create(-338842906, ContentLambda.block6);

  public static final runtime.KeyedComposableLambda composableLambda213 = runtime.ComposableLambdaFactory.create(-21182170, ContentLambda.block7);

  public static final runtime.KeyedComposableLambda composableLambda214 = runtime.ComposableLambdaFactory.create(740699141, ContentLambda.block8);

  public static final runtime.KeyedComposableLambda composableLambda215 = runtime.ComposableLambdaFactory.create(1502580452, ContentLambda.block9);

  public static final runtime.KeyedComposableLambda composableLambda216 = runtime.ComposableLambdaFactory.create(1058359877, ContentLambda.block10);

  public static final runtime.KeyedComposableLambda composableLambda217 = runtime.ComposableLambdaFactory.create(1820241188, ContentLambda.block11);

  public static final runtime.KeyedComposableLambda composableLambda218 = runtime.ComposableLambdaFactory.create(-1712844797, ContentLambda.block12);

  public static final runtime.KeyedComposableLambda composableLambda219 = runtime.ComposableLambdaFactory.create(2137901924, ContentLambda.block13);

  public static final runtime.KeyedComposableLambda composableLambda220 = runtime.ComposableLambdaFactory.create(-1395184061, ContentLambda.block15);

  public static final runtime.KeyedComposableLambda composableLambda221 = runtime.ComposableLambdaFactory.create(118023182, ContentLambda.block16);

  public static final runtime.KeyedComposableLambda composableLambda222 = runtime.ComposableLambdaFactory.create(879904493, ContentLambda.block17);

  public static final runtime.KeyedComposableLambda composableLambda223 = runtime.ComposableLambdaFactory.create(1641785804, ContentLambda.block18);

  public static final runtime.KeyedComposableLambda composableLambda224 = runtime.ComposableLambdaFactory.create(1197565229, ContentLambda.block19);

  public static final runtime.KeyedComposableLambda composableLambda225 = runtime.ComposableLambdaFactory.create(1959446540, ContentLambda.block20);

  public static final runtime.KeyedComposableLambda composableLambda226 = runtime.ComposableLambdaFactory.create(-1573639445, ContentLambda.block21);

  public static final runtime.KeyedComposableLambda composableLambda227 = runtime.ComposableLambdaFactory.create(-2017860020, ContentLambda.block22);

  public static final runtime.KeyedComposableLambda composableLambda228 = runtime.ComposableLambdaFactory.create(-1255978709, ContentLambda.block23);

  public static final runtime.KeyedComposableLambda composableLambda229 = runtime.ComposableLambdaFactory.create(-494097398, ContentLambda.block24);

  public static final runtime.KeyedComposableLambda composableLambda230 = runtime.ComposableLambdaFactory.create(267783913, ContentLambda.block26);

  public static final runtime.KeyedComposableLambda composableLambda231 = runtime.ComposableLambdaFactory.create(-938317973, ContentLambda.block27);

  public static final runtime.KeyedComposableLambda composableLambda232 = runtime.ComposableLambdaFactory.create(-176436662, ContentLambda.block28);

  public static final runtime.KeyedComposableLambda composableLambda233 = runtime.ComposableLambdaFactory.create(585444649, ContentLambda.block29);

  public static final runtime.KeyedComposableLambda composableLambda234 = runtime.ComposableLambdaFactory.create(141224074, ComposableSlot.Slot0);

  public static final runtime.KeyedComposableLambda composableLambda235 = runtime.ComposableLambdaFactory.create(903105385, ComposableSlot.Slot1);

  public static final runtime.KeyedComposableLambda composableLambda236 = runtime.ComposableLambdaFactory.create(1664986696, ComposableSlot.Slot2);

  public static final runtime.KeyedComposableLambda composableLambda237 = runtime.ComposableLambdaFactory.create(1220766121, ComposableSlot.Slot3);

  public static final runtime.KeyedComposableLambda composableLambda238 = runtime.ComposableLambdaFactory.create(1982647432, ComposableSlot.Slot4);

  public static final runtime.KeyedComposableLambda composableLambda239 = runtime.ComposableLambdaFactory.create(-1550438553, ComposableSlot.Slot5);

  public static final runtime.KeyedComposableLambda composableLambda240 = runtime.ComposableLambdaFactory.create(-1994659128, ComposableSlot.Slot7);

  public static final runtime.KeyedComposableLambda composableLambda241 = runtime.ComposableLambdaFactory.create(-1232777817, ComposableSlot.Slot8);

  public static final runtime.KeyedComposableLambda composableLambda242 = runtime.ComposableLambdaFactory.create(-470896506, ComposableSlot.Slot9);

  public static final runtime.KeyedComposableLambda composableLambda243 = runtime.ComposableLambdaFactory.create(-915117081, ComposableSlot.Slot10);

  public static final runtime.KeyedComposableLambda composableLambda244 = runtime.ComposableLambdaFactory.create(-153235770, ComposableSlot.Slot11);

  public static final runtime.KeyedComposableLambda composableLambda245 = runtime.ComposableLambdaFactory.create(608645541, ComposableSlot.Slot12);

  public static final runtime.KeyedComposableLambda composableLambda246 = runtime.ComposableLambdaFactory.create(164424966, ComposableSlot.Slot13);

  public static final runtime.KeyedComposableLambda composableLambda247 = runtime.ComposableLambdaFactory.create(926306277, ComposableSlot.Slot14);

  public static final runtime.KeyedComposableLambda composableLambda248 = runtime.ComposableLambdaFactory.create(1688187588, ComposableSlot.Slot15);

  public static final runtime.KeyedComposableLambda composableLambda249 = runtime.ComposableLambdaFactory.create(1243967013, ComposableSlot.Slot16);

  public static final runtime.KeyedComposableLambda composableLambda250 = runtime.ComposableLambdaFactory.create(2005848324, ComposableSlot.Slot18);

  public static final runtime.KeyedComposableLambda composableLambda251 = runtime.ComposableLambdaFactory.create(-1527237661, ComposableSlot.Slot19);

  public static final runtime.KeyedComposableLambda composableLambda252 = runtime.ComposableLambdaFactory.create(-775911729, ComposableSlot.Slot20);

  public static final runtime.KeyedComposableLambda composableLambda253 = runtime.ComposableLambdaFactory.create(-14030418, ComposableSlot.Slot21);

  public static final runtime.KeyedComposableLambda composableLambda254 = runtime.ComposableLambdaFactory.create(747850893, ComposableSlot.Slot22);

  public static final runtime.KeyedComposableLambda composableLambda255 = runtime.ComposableLambdaFactory.create(303630318, ComposableSlot.Slot23);

  public static final runtime.KeyedComposableLambda composableLambda256 = runtime.ComposableLambdaFactory.create(1065511629, ComposableSlot.Slot24);

  public static final runtime.KeyedComposableLambda composableLambda257 = runtime.ComposableLambdaFactory.create(1827392940, ComposableSlot.Slot25);

  public static final runtime.KeyedComposableLambda composableLambda258 = runtime.ComposableLambdaFactory.create(1383172365, ComposableSlot.Slot26);

  public static final runtime.KeyedComposableLambda composableLambda259 = runtime.ComposableLambdaFactory.create(2145053676, ComposableSlot.Slot27);

  public static final runtime.KeyedComposableLambda composableLambda260 = runtime.ComposableLambdaFactory.create(-1388032309, ComposableSlot.Slot29);

  public static final runtime.KeyedComposableLambda composableLambda261 = runtime.ComposableLambdaFactory.create(-1832252884, IndexedComposableLambda.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda262 = runtime.ComposableLambdaFactory.create(-1070371573, IndexedComposableLambda.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda263 = runtime.ComposableLambdaFactory.create(-308490262, IndexedComposableLambda.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda264 = runtime.ComposableLambdaFactory.create(453391049, IndexedComposableLambda.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda265 = runtime.ComposableLambdaFactory.create(-752710837, IndexedComposableLambda.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda266 = runtime.ComposableLambdaFactory.create(9170474, IndexedComposableLambda.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda267 = runtime.ComposableLambdaFactory.create(771051785, IndexedComposableLambda.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda268 = runtime.ComposableLambdaFactory.create(326831210, IndexedComposableLambda.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda269 = runtime.ComposableLambdaFactory.create(1088712521, IndexedComposableLambda.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda270 = runtime.ComposableLambdaFactory.create(1850593832, IndexedComposableLambda.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda271 = runtime.ComposableLambdaFactory.create(-1682492153, IndexedComposableLambda.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda272 = runtime.ComposableLambdaFactory.create(-920610842, IndexedComposableLambda.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda273 = runtime.ComposableLambdaFactory.create(1406373257, IndexedComposableLambda.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda274 = runtime.ComposableLambdaFactory.create(-2126712728, IndexedComposableLambda.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda275 = runtime.ComposableLambdaFactory.create(-1364831417, IndexedComposableLambda.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda276 = runtime.ComposableLambdaFactory.create(-602950106, IndexedComposableLambda.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda277 = runtime.ComposableLambdaFactory.create(-1809051992, IndexedComposableLambda.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda278 = runtime.ComposableLambdaFactory.create(-1047170681, IndexedComposableLambda.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda279 = runtime.ComposableLambdaFactory.create(-285289370, IndexedComposableLambda.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda280 = runtime.ComposableLambdaFactory.create(-729509945, IndexedComposableLambda.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda281 = runtime.ComposableLambdaFactory.create(32371366, IndexedComposableLambda.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda282 = runtime.ComposableLambdaFactory.create(794252677, IndexedComposableLambda.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda283 = runtime.ComposableLambdaFactory.create(1556133988, IndexedComposableLambda.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda284 = runtime.ComposableLambdaFactory.create(350032102, IndexedComposableLambda.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda285 = runtime.ComposableLambdaFactory.create(1111913413, IndexedComposableLambda.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda286 = runtime.ComposableLambdaFactory.create(1873794724, IndexedComposableLambda.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda287 = runtime.ComposableLambdaFactory.create(-1669846640, IndexedComposableLambda.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda288 = runtime.ComposableLambdaFactory.create(-907965329, IndexedComposableLambda.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda289 = runtime.ComposableLambdaFactory.create(-146084018, ComposableLambdaHolder.instance0);

  public static final runtime.KeyedComposableLambda composableLambda290 = runtime.ComposableLambdaFactory.create(-590304593, ComposableLambdaHolder.instance2);

  public static final runtime.KeyedComposableLambda composableLambda291 = runtime.ComposableLambdaFactory.create(171576718, ComposableLambdaHolder.instance3);

  public static final runtime.KeyedComposableLambda composableLambda292 = runtime.ComposableLambdaFactory.create(933458029, ComposableLambdaHolder.instance4);

  public static final runtime.KeyedComposableLambda composableLambda293 = runtime.ComposableLambdaFactory.create(489237454, ComposableLambdaHolder.instance5);

  public static final runtime.KeyedComposableLambda composableLambda294 = runtime.ComposableLambdaFactory.create(1251118765, ComposableLambdaHolder.instance6);

  public static final runtime.KeyedComposableLambda composableLambda295 = runtime.ComposableLambdaFactory.create(2013000076, ComposableLambdaHolder.instance7);

  public static final runtime.KeyedComposableLambda composableLambda296 = runtime.ComposableLambdaFactory.create(1568779501, ComposableLambdaHolder.instance8);

  public static final runtime.KeyedComposableLambda composableLambda297 = runtime.ComposableLambdaFactory.create(-1964306484, ComposableLambdaHolder.instance9);

  public static final runtime.KeyedComposableLambda composableLambda298 = runtime.ComposableLambdaFactory.create(-1202425173, ComposableLambdaHolder.instance10);

  public static final runtime.KeyedComposableLambda composableLambda299 = runtime.ComposableLambdaFactory.create(-1646645748, ComposableLambdaHolder.instance11);

  public static final runtime.KeyedComposableLambda composableLambda300 = runtime.ComposableLambdaFactory.create(-884764437, ComposableLambdaHolder.instance14);

  public static final runtime.KeyedComposableLambda composableLambda301 = runtime.ComposableLambdaFactory.create(-122883126, ComposableLambdaHolder.instance15);

  public static final runtime.KeyedComposableLambda composableLambda302 = runtime.ComposableLambdaFactory.create(-567103701, ComposableLambdaHolder.instance16);

  public static final runtime.KeyedComposableLambda composableLambda303 = runtime.ComposableLambdaFactory.create(194777610, ComposableLambdaHolder.instance17);

  public static final runtime.KeyedComposableLambda composableLambda304 = runtime.ComposableLambdaFactory.create(956658921, ComposableLambdaHolder.instance18);

  public static final runtime.KeyedComposableLambda composableLambda305 = runtime.ComposableLambdaFactory.create(512438346, ComposableLambdaHolder.instance19);

  public static final runtime.KeyedComposableLambda composableLambda306 = runtime.ComposableLambdaFactory.create(1274319657, ComposableLambdaHolder.instance20);

  public static final runtime.KeyedComposableLambda composableLambda307 = runtime.ComposableLambdaFactory.create(2036200968, ComposableLambdaHolder.instance21);

  public static final runtime.KeyedComposableLambda composableLambda308 = runtime.ComposableLambdaFactory.create(1591980393, ComposableLambdaHolder.instance22);

  public static final runtime.KeyedComposableLambda composableLambda309 = runtime.ComposableLambdaFactory.create(-1941105592, ComposableLambdaHolder.instance23);

  public static final runtime.KeyedComposableLambda composableLambda310 = runtime.ComposableLambdaFactory.create(-1179224281, ComposableLambdaHolder.instance25);

  public static final runtime.KeyedComposableLambda composableLambda311 = runtime.ComposableLambdaFactory.create(-1623444856, ComposableLambdaHolder.instance26);

  public static final runtime.KeyedComposableLambda composableLambda312 = runtime.ComposableLambdaFactory.create(-861563545, ComposableLambdaHolder.instance27);

  public static final runtime.KeyedComposableLambda composableLambda313 = runtime.ComposableLambdaFactory.create(-99682234, ComposableLambdaHolder.instance28);

  public static final runtime.KeyedComposableLambda composableLambda314 = runtime.ComposableLambdaFactory.create(-543902809, ComposableLambdaHolder.instance29);

  public static final runtime.KeyedComposableLambda composableLambda315 = runtime.ComposableLambdaFactory.create(217978502, SingletonLambdaA.slot0);

  public static final runtime.KeyedComposableLambda composableLambda316 = runtime.ComposableLambdaFactory.create(979859813, SingletonLambdaA.slot1);

  public static final runtime.KeyedComposableLambda composableLambda317 = runtime.ComposableLambdaFactory.create(1731185745, SingletonLambdaA.slot2);

  public static final runtime.KeyedComposableLambda composableLambda318 = runtime.ComposableLambdaFactory.create(-1801900240, SingletonLambdaA.slot3);

  public static final runtime.KeyedComposableLambda composableLambda319 = runtime.ComposableLambdaFactory.create(-1040018929, SingletonLambdaA.slot4);

  public static final runtime.KeyedComposableLambda composableLambda320 = runtime.ComposableLambdaFactory.create(-278137618, SingletonLambdaA.slot6);

  public static final runtime.KeyedComposableLambda composableLambda321 = runtime.ComposableLambdaFactory.create(-1484239504, SingletonLambdaA.slot7);

  public static final runtime.KeyedComposableLambda composableLambda322 = runtime.ComposableLambdaFactory.create(-722358193, SingletonLambdaA.slot8);

  public static final runtime.KeyedComposableLambda composableLambda323 = runtime.ComposableLambdaFactory.create(39523118, SingletonLambdaA.slot9);

  public static final runtime.KeyedComposableLambda composableLambda324 = runtime.ComposableLambdaFactory.create(-404697457, SingletonLambdaA.slot10);

  public static final runtime.KeyedComposableLambda composableLambda325 = runtime.ComposableLambdaFactory.create(357183854, SingletonLambdaA.slot11);

  public static final runtime.KeyedComposableLambda composableLambda326 = runtime.ComposableLambdaFactory.create(1119065165, SingletonLambdaA.slot12);

  public static final runtime.KeyedComposableLambda composableLambda327 = runtime.ComposableLambdaFactory.create(674844590, SingletonLambdaA.slot13);

  public static final runtime.KeyedComposableLambda composableLambda328 = runtime.ComposableLambdaFactory.create(1436725901, SingletonLambdaA.slot14);

  public static final runtime.KeyedComposableLambda composableLambda329 = runtime.ComposableLambdaFactory.create(-2096360084, SingletonLambdaA.slot15);

  public static final runtime.KeyedComposableLambda composableLambda330 = runtime.ComposableLambdaFactory.create(1754386637, SingletonLambdaA.slot17);

  public static final runtime.KeyedComposableLambda composableLambda331 = runtime.ComposableLambdaFactory.create(-1778699348, SingletonLambdaA.slot18);

  public static final runtime.KeyedComposableLambda composableLambda332 = runtime.ComposableLambdaFactory.create(-1016818037, SingletonLambdaA.slot19);

  public static final runtime.KeyedComposableLambda composableLambda333 = runtime.ComposableLambdaFactory.create(-1461038612, SingletonLambdaA.slot20);

  public static final runtime.KeyedComposableLambda composableLambda334 = runtime.ComposableLambdaFactory.create(-699157301, SingletonLambdaA.slot21);

  public static final runtime.KeyedComposableLambda composableLambda335 = runtime.ComposableLambdaFactory.create(-381496565, SingletonLambdaA.slot22);

  public static final runtime.KeyedComposableLambda composableLambda336 = runtime.ComposableLambdaFactory.create(380384746, SingletonLambdaA.slot23);

  public static final runtime.KeyedComposableLambda composableLambda337 = runtime.ComposableLambdaFactory.create(1142266057, SingletonLambdaA.slot24);

  public static final runtime.KeyedComposableLambda composableLambda338 = runtime.ComposableLambdaFactory.create(698045482, SingletonLambdaA.slot25);

  public static final runtime.KeyedComposableLambda composableLambda339 = runtime.ComposableLambdaFactory.create(1459926793, SingletonLambdaA.slot26);

  public static final runtime.KeyedComposableLambda composableLambda340 = runtime.ComposableLambdaFactory.create(-2073159192, SingletonLambdaA.slot28);

  public static final runtime.KeyedComposableLambda composableLambda341 = runtime.ComposableLambdaFactory.create(1777587529, SingletonLambdaA.slot29);

  public static final runtime.KeyedComposableLambda composableLambda342 = runtime.ComposableLambdaFactory.create(-1755498456, SingletonLambdaB.slot0);

  public static final runtime.KeyedComposableLambda composableLambda343 = runtime.ComposableLambdaFactory.create(-993617145, SingletonLambdaB.slot1);

  public static final runtime.KeyedComposableLambda composableLambda344 = runtime.ComposableLambdaFactory.create(-1437837720, SingletonLambdaB.slot2);

  public static final runtime.KeyedComposableLambda composableLambda345 = runtime.ComposableLambdaFactory.create(-675956409, SingletonLambdaB.slot3);

  public static final runtime.KeyedComposableLambda composableLambda346 = runtime.ComposableLambdaFactory.create(-2053572681, SingletonLambdaB.slot4);

  public static final runtime.KeyedComposableLambda composableLambda347 = runtime.ComposableLambdaFactory.create(-1291691370, SingletonLambdaB.slot5);

  public static final runtime.KeyedComposableLambda composableLambda348 = runtime.ComposableLambdaFactory.create(-529810059, SingletonLambdaB.slot6);

  public static final runtime.KeyedComposableLambda composableLambda349 = runtime.ComposableLambdaFactory.create(1347459704, SingletonLambdaB.slot7);

  public static final runtime.KeyedComposableLambda composableLambda350 = runtime.ComposableLambdaFactory.create(2109341015, SingletonLambdaB.slot9);

  public static final runtime.KeyedComposableLambda composableLambda351 = runtime.ComposableLambdaFactory.create(453524793, SingletonLambdaB.slot10);

  public static final runtime.KeyedComposableLambda composableLambda352 = runtime.ComposableLambdaFactory.create(1215406104, SingletonLambdaB.slot11);

  public static final runtime.KeyedComposableLambda composableLambda353 = runtime.ComposableLambdaFactory.create(-149418275, SingletonLambdaB.slot12);

  public static final runtime.KeyedComposableLambda composableLambda354 = runtime.ComposableLambdaFactory.create(429347870, SingletonLambdaB.slot13);

  public static final runtime.KeyedComposableLambda composableLambda355 = runtime.ComposableLambdaFactory.create(1008114015, SingletonLambdaB.slot14);

  public static final runtime.KeyedComposableLambda composableLambda356 = runtime.ComposableLambdaFactory.create(930123772, SingletonLambdaB.slot15);

  public static final runtime.KeyedComposableLambda composableLambda357 = runtime.ComposableLambdaFactory.create(1508889917, SingletonLambdaB.slot16);

  public static final runtime.KeyedComposableLambda composableLambda358 = runtime.ComposableLambdaFactory.create(2087656062, SingletonLambdaB.slot17);

  public static final runtime.KeyedComposableLambda composableLambda359 = runtime.ComposableLambdaFactory.create(2009665819, SingletonLambdaB.slot18);

  public static final runtime.KeyedComposableLambda composableLambda360 = runtime.ComposableLambdaFactory.create(-1706535332, SingletonLambdaB.slot20);

  public static final runtime.KeyedComposableLambda composableLambda361 = runtime.ComposableLambdaFactory.create(-1127769187, SingletonLambdaB.slot21);

  public static final runtime.KeyedComposableLambda composableLambda362 = runtime.ComposableLambdaFactory.create(-1205759430, SingletonLambdaB.slot22);

  public static final runtime.KeyedComposableLambda composableLambda363 = runtime.ComposableLambdaFactory.create(-626993285, SingletonLambdaB.slot23);

  public static final runtime.KeyedComposableLambda composableLambda364 = runtime.ComposableLambdaFactory.create(-48227140, SingletonLambdaB.slot24);

  public static final runtime.KeyedComposableLambda composableLambda365 = runtime.ComposableLambdaFactory.create(530539005, SingletonLambdaB.slot25);

  public static final runtime.KeyedComposableLambda composableLambda366 = runtime.ComposableLambdaFactory.create(-126217383, SingletonLambdaB.slot26);

  public static final runtime.KeyedComposableLambda composableLambda367 = runtime.ComposableLambdaFactory.create(452548762, SingletonLambdaB.slot27);

  public static final runtime.KeyedComposableLambda composableLambda368 = runtime.ComposableLambdaFactory.create(1031314907, SingletonLambdaB.slot28);

  public static final runtime.KeyedComposableLambda composableLambda369 = runtime.ComposableLambdaFactory.create(953324664, SingletonLambdaB.slot29);

  public static final runtime.KeyedComposableLambda composableLambda370 = runtime.ComposableLambdaFactory.create(1532090809, IndexedLambda.Variant1);

  public static final runtime.KeyedComposableLambda composableLambda371 = runtime.ComposableLambdaFactory.create(2110856954, IndexedLambda.Variant2);

  public static final runtime.KeyedComposableLambda composableLambda372 = runtime.ComposableLambdaFactory.create(2032866711, IndexedLambda.Variant3);

  public static final runtime.KeyedComposableLambda composableLambda373 = runtime.ComposableLambdaFactory.create(-1683334440, IndexedLambda.Variant4);

  public static final runtime.KeyedComposableLambda composableLambda374 = runtime.ComposableLambdaFactory.create(-1104568295, IndexedLambda.Variant5);

  public static final runtime.KeyedComposableLambda composableLambda375 = runtime.ComposableLambdaFactory.create(-1182558538, IndexedLambda.Variant6);

  public static final runtime.KeyedComposableLambda composableLambda376 = runtime.ComposableLambdaFactory.create(-603792393, IndexedLambda.Variant7);

  public static final runtime.KeyedComposableLambda composableLambda377 = runtime.ComposableLambdaFactory.create(-25026248, IndexedLambda.Variant8);

  public static final runtime.KeyedComposableLambda composableLambda378 = runtime.ComposableLambdaFactory.create(-103016491, IndexedLambda.Variant9);

  public static final runtime.KeyedComposableLambda composableLambda379 = runtime.ComposableLambdaFactory.create(475749654, IndexedLambda.Variant10);

  public static final runtime.KeyedComposableLambda composableLambda380 = runtime.ComposableLambdaFactory.create(1054515799, IndexedLambda.Variant12);

  public static final runtime.KeyedComposableLambda composableLambda381 = runtime.ComposableLambdaFactory.create(976525556, IndexedLambda.Variant13);

  public static final runtime.KeyedComposableLambda composableLambda382 = runtime.ComposableLambdaFactory.create(1555291701, IndexedLambda.Variant14);

  public static final runtime.KeyedComposableLambda composableLambda383 = runtime.ComposableLambdaFactory.create(2134057846, IndexedLambda.Variant15);

  public static final runtime.KeyedComposableLambda composableLambda384 = runtime.ComposableLambdaFactory.create(-282156474, IndexedLambda.Variant16);

  public static final runtime.KeyedComposableLambda composableLambda385 = runtime.ComposableLambdaFactory.create(479724837, IndexedLambda.Variant17);

  public static final runtime.KeyedComposableLambda composableLambda386 = runtime.ComposableLambdaFactory.create(1241606148, IndexedLambda.Variant18);

  public static final runtime.KeyedComposableLambda composableLambda387 = runtime.ComposableLambdaFactory.create(797385573, IndexedLambda.Variant19);

  public static final runtime.KeyedComposableLambda composableLambda388 = runtime.ComposableLambdaFactory.create(1559266884, IndexedLambda.Variant20);

  public static final runtime.KeyedComposableLambda composableLambda389 = runtime.ComposableLambdaFactory.create(-1973819101, IndexedLambda.Variant21);

  public static final runtime.KeyedComposableLambda composableLambda390 = runtime.ComposableLambdaFactory.create(1876927620, IndexedLambda.Variant23);

  public static final runtime.KeyedComposableLambda composableLambda391 = runtime.ComposableLambdaFactory.create(-1656158365, IndexedLambda.Variant24);

  public static final runtime.KeyedComposableLambda composableLambda392 = runtime.ComposableLambdaFactory.create(-894277054, IndexedLambda.Variant25);

  public static final runtime.KeyedComposableLambda composableLambda393 = runtime.ComposableLambdaFactory.create(-132395743, IndexedLambda.Variant26);

  public static final runtime.KeyedComposableLambda composableLambda394 = runtime.ComposableLambdaFactory.create(-1338497629, IndexedLambda.Variant27);

  public static final runtime.KeyedComposableLambda composableLambda395 = runtime.ComposableLambdaFactory.create(-576616318, IndexedLambda.Variant28);

  public static final runtime.KeyedComposableLambda composableLambda396 = runtime.ComposableLambdaFactory.create(185264993, IndexedLambda.Variant29);

  public static final runtime.KeyedComposableLambda composableLambda397 = runtime.ComposableLambdaFactory.create(947146304, IndexedFunction.action0);

  public static final runtime.KeyedComposableLambda composableLambda398 = runtime.ComposableLambdaFactory.create(-258955582, IndexedFunction.action1);

  public static final runtime.KeyedComposableLambda composableLambda399 = runtime.ComposableLambdaFactory.create(502925729, IndexedFunction.action2);

  public static final runtime.KeyedComposableLambda composableLambda400 = runtime.ComposableLambdaFactory.create(1264807040, IndexedFunction.action5);

  public static final runtime.KeyedComposableLambda composableLambda401 = runtime.ComposableLambdaFactory.create(820586465, IndexedFunction.action6);

  public static final runtime.KeyedComposableLambda composableLambda402 = runtime.ComposableLambdaFactory.create(1582467776, IndexedFunction.action7);

  public static final runtime.KeyedComposableLambda composableLambda403 = runtime.ComposableLambdaFactory.create(-1950618209, IndexedFunction.action8);

  public static final runtime.KeyedComposableLambda composableLambda404 = runtime.ComposableLambdaFactory.create(1900128512, IndexedFunction.action9);

  public static final runtime.KeyedComposableLambda composableLambda405 = runtime.ComposableLambdaFactory.create(-1632957473, IndexedFunction.action10);

  public static final runtime.KeyedComposableLambda composableLambda406 = runtime.ComposableLambdaFactory.create(-871076162, IndexedFunction.action11);

  public static final runtime.KeyedComposableLambda composableLambda407 = runtime.ComposableLambdaFactory.create(-1315296737, IndexedFunction.action12);

  public static final runtime.KeyedComposableLambda composableLambda408 = runtime.ComposableLambdaFactory.create(-553415426, IndexedFunction.action13);

  public static final runtime.KeyedComposableLambda composableLambda409 = runtime.ComposableLambdaFactory.create(-235754690, IndexedFunction.action14);

  public static final runtime.KeyedComposableLambda composableLambda410 = runtime.ComposableLambdaFactory.create(526126621, IndexedFunction.action16);

  public static final runtime.KeyedComposableLambda composableLambda411 = runtime.ComposableLambdaFactory.create(1288007932, IndexedFunction.action17);

  public static final runtime.KeyedComposableLambda composableLambda412 = runtime.ComposableLambdaFactory.create(843787357, IndexedFunction.action18);

  public static final runtime.KeyedComposableLambda composableLambda413 = runtime.ComposableLambdaFactory.create(1605668668, IndexedFunction.action19);

  public static final runtime.KeyedComposableLambda composableLambda414 = runtime.ComposableLambdaFactory.create(-1927417317, IndexedFunction.action20);

  public static final runtime.KeyedComposableLambda composableLambda415 = runtime.ComposableLambdaFactory.create(1199198425, IndexedFunction.action21);

  public static final runtime.KeyedComposableLambda composableLambda416 = runtime.ComposableLambdaFactory.create(-952284710, IndexedFunction.action22);

  public static final runtime.KeyedComposableLambda composableLambda417 = runtime.ComposableLambdaFactory.create(1191199451, IndexedFunction.action23);

  public static final runtime.KeyedComposableLambda composableLambda418 = runtime.ComposableLambdaFactory.create(-960283684, IndexedFunction.action24);

  public static final runtime.KeyedComposableLambda composableLambda419 = runtime.ComposableLambdaFactory.create(1183200477, IndexedFunction.action25);

  public static final runtime.KeyedComposableLambda composableLambda420 = runtime.ComposableLambdaFactory.create(-742980040, IndexedFunction.action27);

  public static final runtime.KeyedComposableLambda composableLambda421 = runtime.ComposableLambdaFactory.create(1400504121, IndexedFunction.action28);

  public static final runtime.KeyedComposableLambda composableLambda422 = runtime.ComposableLambdaFactory.create(-750979014, IndexedFunction.action29);

  public static final runtime.KeyedComposableLambda composableLambda423 = runtime.ComposableLambdaFactory.create(1609808791, ComposableLambdaSetC.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda424 = runtime.ComposableLambdaFactory.create(-541674344, ComposableLambdaSetC.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda425 = runtime.ComposableLambdaFactory.create(1601809817, ComposableLambdaSetC.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda426 = runtime.ComposableLambdaFactory.create(-549673318, ComposableLambdaSetC.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda427 = runtime.ComposableLambdaFactory.create(-332369674, ComposableLambdaSetC.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda428 = runtime.ComposableLambdaFactory.create(1811114487, ComposableLambdaSetC.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda429 = runtime.ComposableLambdaFactory.create(-340368648, ComposableLambdaSetC.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda430 = runtime.ComposableLambdaFactory.create(2020419157, ComposableLambdaSetC.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda431 = runtime.ComposableLambdaFactory.create(-131063978, ComposableLambdaSetC.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda432 = runtime.ComposableLambdaFactory.create(2012420183, ComposableLambdaSetC.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda433 = runtime.ComposableLambdaFactory.create(-139062952, ComposableLambdaSetC.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda434 = runtime.ComposableLambdaFactory.create(1408907806, ComposableLambdaSetC.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda435 = runtime.ComposableLambdaFactory.create(-742575329, ComposableLambdaSetC.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda436 = runtime.ComposableLambdaFactory.create(1400908832, ComposableLambdaSetC.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda437 = runtime.ComposableLambdaFactory.create(-750574303, ComposableLambdaSetC.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda438 = runtime.ComposableLambdaFactory.create(-533270659, ComposableLambdaSetC.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda439 = runtime.ComposableLambdaFactory.create(1610213502, ComposableLambdaSetC.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda440 = runtime.ComposableLambdaFactory.create(-541269633, ComposableLambdaSetC.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda441 = runtime.ComposableLambdaFactory.create(1602214528, ComposableLambdaSetC.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda442 = runtime.ComposableLambdaFactory.create(-549268607, ComposableLambdaSetC.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda443 = runtime.ComposableLambdaFactory.create(1819518172, ComposableLambdaSetC.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda444 = runtime.ComposableLambdaFactory.create(-331964963, ComposableLambdaSetC.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda445 = runtime.ComposableLambdaFactory.create(1811519198, ComposableLambdaSetC.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda446 = runtime.ComposableLambdaFactory.create(-122660293, ComposableLambdaSetC.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda447 = runtime.ComposableLambdaFactory.create(2020823868, ComposableLambdaSetC.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda448 = runtime.ComposableLambdaFactory.create(-130659267, ComposableLambdaSetC.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda449 = runtime.ComposableLambdaFactory.create(-2064838758, ComposableLambdaSetC.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda450 = runtime.ComposableLambdaFactory.create(78645403, ComposableLambdaGroup.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda451 = runtime.ComposableLambdaFactory.create(-2072837732, ComposableLambdaGroup.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda452 = runtime.ComposableLambdaFactory.create(287950073, ComposableLambdaGroup.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda453 = runtime.ComposableLambdaFactory.create(-1863533062, ComposableLambdaGroup.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda454 = runtime.ComposableLambdaFactory.create(279951099, ComposableLambdaGroup.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda455 = runtime.ComposableLambdaFactory.create(-1654228392, ComposableLambdaGroup.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda456 = runtime.ComposableLambdaFactory.create(489255769, ComposableLambdaGroup.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda457 = runtime.ComposableLambdaFactory.create(-1662227366, ComposableLambdaGroup.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda458 = runtime.ComposableLambdaFactory.create(698560439, ComposableLambdaGroup.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda459 = runtime.ComposableLambdaFactory.create(-1452922696, ComposableLambdaGroup.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda460 = runtime.ComposableLambdaFactory.create(690561465, ComposableLambdaGroup.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda461 = runtime.ComposableLambdaFactory.create(-1460921670, ComposableLambdaGroup.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda462 = runtime.ComposableLambdaFactory.create(-1243618026, ComposableLambdaGroup.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda463 = runtime.ComposableLambdaFactory.create(899866135, ComposableLambdaGroup.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda464 = runtime.ComposableLambdaFactory.create(-1251617000, ComposableLambdaGroup.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda465 = runtime.ComposableLambdaFactory.create(1109170805, ComposableLambdaGroup.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda466 = runtime.ComposableLambdaFactory.create(-1042312330, ComposableLambdaGroup.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda467 = runtime.ComposableLambdaFactory.create(1101171831, ComposableLambdaGroup.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda468 = runtime.ComposableLambdaFactory.create(-1598449849, ComposableLambdaGroup.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda469 = runtime.ComposableLambdaFactory.create(425049702, ComposableLambdaGroup.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda470 = runtime.ComposableLambdaFactory.create(-1846418043, ComposableLambdaGroup.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda471 = runtime.ComposableLambdaFactory.create(754338982, ComposableLambdaGroup.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda472 = runtime.ComposableLambdaFactory.create(-1517128763, ComposableLambdaGroup.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda473 = runtime.ComposableLambdaFactory.create(506370788, ComposableLambdaGroup.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda474 = runtime.ComposableLambdaFactory.create(-1187839483, ComposableLambdaGroup.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda475 = runtime.ComposableLambdaFactory.create(835660068, ComposableLambdaGroup.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda476 = runtime.ComposableLambdaFactory.create(-1435807677, ComposableLambdaGroup.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda477 = runtime.ComposableLambdaFactory.create(1164949348, ComposableLambdaGroup.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda478 = runtime.ComposableLambdaFactory.create(-1106518397, BreathStep.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda479 = runtime.ComposableLambdaFactory.create(916981154, BreathStep.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda480 = runtime.ComposableLambdaFactory.create(-777229117, BreathStep.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda481 = runtime.ComposableLambdaFactory.create(1246270434, BreathStep.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda482 = runtime.ComposableLambdaFactory.create(-1025197311, BreathStep.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda483 = runtime.ComposableLambdaFactory.create(998302240, BreathStep.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda484 = runtime.ComposableLambdaFactory.create(-1273165505, BreathStep.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda485 = runtime.ComposableLambdaFactory.create(750334046, BreathStep.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda486 = runtime.ComposableLambdaFactory.create(295724963, BreathStep.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda487 = runtime.ComposableLambdaFactory.create(1057606274, BreathStep.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda488 = runtime.ComposableLambdaFactory.create(-598209948, BreathStep.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda489 = runtime.ComposableLambdaFactory.create(163671363, BreathStep.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda490 = runtime.ComposableLambdaFactory.create(925552674, BreathStep.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda491 = runtime.ComposableLambdaFactory.create(1687433985, BreathStep.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda492 = runtime.ComposableLambdaFactory.create(-1492144859, BreathStep.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda493 = runtime.ComposableLambdaFactory.create(-730263548, BreathStep.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda494 = runtime.ComposableLambdaFactory.create(31617763, BreathStep.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda495 = runtime.ComposableLambdaFactory.create(793499074, BreathStep.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda496 = runtime.ComposableLambdaFactory.create(1908887526, BreathStep.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda497 = runtime.ComposableLambdaFactory.create(-1624198459, BreathStep.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda498 = runtime.ComposableLambdaFactory.create(-862317148, BreathStep.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda499 = runtime.ComposableLambdaFactory.create(1014952615, BreathStep.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda500 = runtime.ComposableLambdaFactory.create(1776833926, BreathStep.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda501 = runtime.ComposableLambdaFactory.create(-1756252059, BreathStep.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda502 = runtime.ComposableLambdaFactory.create(-994370748, BreathStep.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda503 = runtime.ComposableLambdaFactory.create(-232489437, BreathStep.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda504 = runtime.ComposableLambdaFactory.create(121017704, ComposableSingletons2.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda505 = runtime.ComposableLambdaFactory.create(882899015, ComposableSingletons2.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda506 = runtime.ComposableLambdaFactory.create(1644780326, ComposableSingletons2.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda507 = runtime.ComposableLambdaFactory.create(-772917207, ComposableSingletons2.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda508 = runtime.ComposableLambdaFactory.create(-11035896, ComposableSingletons2.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda509 = runtime.ComposableLambdaFactory.create(750845415, ComposableSingletons2.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda510 = runtime.ComposableLambdaFactory.create(-1666852118, ComposableSingletons2.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda511 = runtime.ComposableLambdaFactory.create(-904970807, ComposableSingletons2.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda512 = runtime.ComposableLambdaFactory.create(1734180267, ComposableSingletons2.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda513 = runtime.ComposableLambdaFactory.create(-1798905718, ComposableSingletons2.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda514 = runtime.ComposableLambdaFactory.create(-1037024407, ComposableSingletons2.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda515 = runtime.ComposableLambdaFactory.create(840245356, ComposableSingletons2.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda516 = runtime.ComposableLambdaFactory.create(1602126667, ComposableSingletons2.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda517 = runtime.ComposableLambdaFactory.create(-1930959318, ComposableSingletons2.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda518 = runtime.ComposableLambdaFactory.create(475808090, ComposableSingletons2.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda519 = runtime.ComposableLambdaFactory.create(-1675675045, ComposableSingletons2.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda520 = runtime.ComposableLambdaFactory.create(467809116, ComposableSingletons2.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda521 = runtime.ComposableLambdaFactory.create(-1683674019, ComposableSingletons2.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda522 = runtime.ComposableLambdaFactory.create(-418126821, ComposableSingletons2.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda523 = runtime.ComposableLambdaFactory.create(1725357340, ComposableSingletons2.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda524 = runtime.ComposableLambdaFactory.create(-426125795, ComposableSingletons2.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda525 = runtime.ComposableLambdaFactory.create(-1312061732, ComposableSingletons2.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda526 = runtime.ComposableLambdaFactory.create(831422429, ComposableSingletons2.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda527 = runtime.ComposableLambdaFactory.create(-1320060706, ComposableSingletons2.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda528 = runtime.ComposableLambdaFactory.create(2088970653, ComposableSingletons2.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda529 = runtime.ComposableLambdaFactory.create(-62512482, ComposableSingletons2.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda530 = runtime.ComposableLambdaFactory.create(2080971679, ComposableSingletons2.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda531 = runtime.ComposableLambdaFactory.create(-70511456, LambdaSwitch.variant0);

  public static final runtime.KeyedComposableLambda composableLambda532 = runtime.ComposableLambdaFactory.create(1195035742, LambdaSwitch.variant1);

  public static final runtime.KeyedComposableLambda composableLambda533 = runtime.ComposableLambdaFactory.create(-956447393, LambdaSwitch.variant2);

  public static final runtime.KeyedComposableLambda composableLambda534 = runtime.ComposableLambdaFactory.create(1187036768, LambdaSwitch.variant3);

  public static final runtime.KeyedComposableLambda composableLambda535 = runtime.ComposableLambdaFactory.create(301100831, LambdaSwitch.variant4);

  public static final runtime.KeyedComposableLambda composableLambda536 = runtime.ComposableLambdaFactory.create(-1850382304, LambdaSwitch.variant5);

  public static final runtime.KeyedComposableLambda composableLambda537 = runtime.ComposableLambdaFactory.create(293101857, LambdaSwitch.variant6);

  public static final runtime.KeyedComposableLambda composableLambda538 = runtime.ComposableLambdaFactory.create(-592834080, LambdaSwitch.variant7);

  public static final runtime.KeyedComposableLambda composableLambda539 = runtime.ComposableLambdaFactory.create(1550650081, LambdaSwitch.variant8);

  public static final runtime.KeyedComposableLambda composableLambda540 = runtime.ComposableLambdaFactory.create(-600833054, LambdaSwitch.variant10);

  public static final runtime.KeyedComposableLambda composableLambda541 = runtime.ComposableLambdaFactory.create(-1486768991, LambdaSwitch.variant11);

  public static final runtime.KeyedComposableLambda composableLambda542 = runtime.ComposableLambdaFactory.create(656715170, LambdaSwitch.variant12);

  public static final runtime.KeyedComposableLambda composableLambda543 = runtime.ComposableLambdaFactory.create(-1494767965, LambdaSwitch.variant13);

  public static final runtime.KeyedComposableLambda composableLambda544 = runtime.ComposableLambdaFactory.create(648716196, LambdaSwitch.variant14);

  public static final runtime.KeyedComposableLambda composableLambda545 = runtime.ComposableLambdaFactory.create(-1502766939, LambdaSwitch.variant15);

  public static final runtime.KeyedComposableLambda composableLambda546 = runtime.ComposableLambdaFactory.create(1914263394, LambdaSwitch.variant16);

  public static final runtime.KeyedComposableLambda composableLambda547 = runtime.ComposableLambdaFactory.create(-237219741, LambdaSwitch.variant17);

  public static final runtime.KeyedComposableLambda composableLambda548 = runtime.ComposableLambdaFactory.create(1906264420, LambdaSwitch.variant18);

  public static final runtime.KeyedComposableLambda composableLambda549 = runtime.ComposableLambdaFactory.create(1020328483, LambdaSwitch.variant19);

  public static final runtime.KeyedComposableLambda composableLambda550 = runtime.ComposableLambdaFactory.create(-1131154652, LambdaSwitch.variant21);

  public static final runtime.KeyedComposableLambda composableLambda551 = runtime.ComposableLambdaFactory.create(1012329509, LambdaSwitch.variant22);

  public static final runtime.KeyedComposableLambda composableLambda552 = runtime.ComposableLambdaFactory.create(-1466370375, LambdaSwitch.variant23);

  public static final runtime.KeyedComposableLambda composableLambda553 = runtime.ComposableLambdaFactory.create(677113786, LambdaSwitch.variant24);

  public static final runtime.KeyedComposableLambda composableLambda554 = runtime.ComposableLambdaFactory.create(-1474369349, LambdaSwitch.variant25);

  public static final runtime.KeyedComposableLambda composableLambda555 = runtime.ComposableLambdaFactory.create(669114812, LambdaSwitch.variant26);

  public static final runtime.KeyedComposableLambda composableLambda556 = runtime.ComposableLambdaFactory.create(1934662010, LambdaSwitch.variant27);

  public static final runtime.KeyedComposableLambda composableLambda557 = runtime.ComposableLambdaFactory.create(-216821125, LambdaSwitch.variant28);

  public static final runtime.KeyedComposableLambda composableLambda558 = runtime.ComposableLambdaFactory.create(1926663036, LambdaSwitch.variant29);

  public static final runtime.KeyedComposableLambda composableLambda559 = runtime.ComposableLambdaFactory.create(1040727099, ComposableLambdaTable.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda560 = runtime.ComposableLambdaFactory.create(-1110756036, ComposableLambdaTable.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda561 = runtime.ComposableLambdaFactory.create(1032728125, ComposableLambdaTable.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda562 = runtime.ComposableLambdaFactory.create(146792188, ComposableLambdaTable.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda563 = runtime.ComposableLambdaFactory.create(-2004690947, ComposableLambdaTable.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda564 = runtime.ComposableLambdaFactory.create(138793214, ComposableLambdaTable.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda565 = runtime.ComposableLambdaFactory.create(-747142723, ComposableLambdaTable.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda566 = runtime.ComposableLambdaFactory.create(1396341438, ComposableLambdaTable.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda567 = runtime.ComposableLambdaFactory.create(-755141697, ComposableLambdaTable.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda568 = runtime.ComposableLambdaFactory.create(-1641077634, ComposableLambdaTable.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda569 = runtime.ComposableLambdaFactory.create(502406527, ComposableLambdaTable.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda570 = runtime.ComposableLambdaFactory.create(-1649076608, ComposableLambdaTable.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda571 = runtime.ComposableLambdaFactory.create(494407553, ComposableLambdaTable.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda572 = runtime.ComposableLambdaFactory.create(1759954751, ComposableLambdaTable.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda573 = runtime.ComposableLambdaFactory.create(-391528384, ComposableLambdaTable.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda574 = runtime.ComposableLambdaFactory.create(1751955777, ComposableLambdaTable.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda575 = runtime.ComposableLambdaFactory.create(427479855, ComposableLambdaTable.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda576 = runtime.ComposableLambdaFactory.create(1006246000, ComposableLambdaTable.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda577 = runtime.ComposableLambdaFactory.create(1585012145, ComposableLambdaTable.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda578 = runtime.ComposableLambdaFactory.create(1507021902, ComposableLambdaTable.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda579 = runtime.ComposableLambdaFactory.create(2085788047, ComposableLambdaTable.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda580 = runtime.ComposableLambdaFactory.create(-1708403347, ComposableLambdaTable.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda581 = runtime.ComposableLambdaFactory.create(-1129637202, ComposableLambdaTable.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda582 = runtime.ComposableLambdaFactory.create(-550871057, ComposableLambdaTable.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda583 = runtime.ComposableLambdaFactory.create(27895088, ComposableLambdaTable.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda584 = runtime.ComposableLambdaFactory.create(-628861300, ComposableLambdaTable.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda585 = runtime.ComposableLambdaFactory.create(-50095155, ComposableLambdaTable.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda586 = runtime.ComposableLambdaFactory.create(528670990, Modifier2.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda587 = runtime.ComposableLambdaFactory.create(1107437135, Modifier2.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda588 = runtime.ComposableLambdaFactory.create(450680747, Modifier2.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda589 = runtime.ComposableLambdaFactory.create(1029446892, Modifier2.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda590 = runtime.ComposableLambdaFactory.create(1608213037, Modifier2.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda591 = runtime.ComposableLambdaFactory.create(-2107988114, Modifier2.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda592 = runtime.ComposableLambdaFactory.create(-1529221969, Modifier2.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda593 = runtime.ComposableLambdaFactory.create(1530222794, Modifier2.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda594 = runtime.ComposableLambdaFactory.create(2108988939, Modifier2.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda595 = runtime.ComposableLambdaFactory.create(-1607212212, Modifier2.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda596 = runtime.ComposableLambdaFactory.create(-1685202455, Modifier2.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda597 = runtime.ComposableLambdaFactory.create(-1106436310, Modifier2.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda598 = runtime.ComposableLambdaFactory.create(-527670165, Modifier2.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda599 = runtime.ComposableLambdaFactory.create(-605660408, Modifier2.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda600 = runtime.ComposableLambdaFactory.create(-26894263, Modifier2.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda601 = runtime.ComposableLambdaFactory.create(551871882, Modifier2.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda602 = runtime.ComposableLambdaFactory.create(473881639, Modifier2.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda603 = runtime.ComposableLambdaFactory.create(1052647784, Modifier2.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda604 = runtime.ComposableLambdaFactory.create(1631413929, Modifier2.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda605 = runtime.ComposableLambdaFactory.create(1553423686, Modifier2.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda606 = runtime.ComposableLambdaFactory.create(2132189831, Modifier2.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda607 = runtime.ComposableLambdaFactory.create(-1584011320, Modifier2.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda608 = runtime.ComposableLambdaFactory.create(-1005245175, Modifier2.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda609 = runtime.ComposableLambdaFactory.create(294741656, Modifier2.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda610 = runtime.ComposableLambdaFactory.create(1056622967, Modifier2.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda611 = runtime.ComposableLambdaFactory.create(1818504278, Modifier2.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda612 = runtime.ComposableLambdaFactory.create(1374283703, ComposableSlot2.slot0);

  public static final runtime.KeyedComposableLambda composableLambda613 = runtime.ComposableLambdaFactory.create(2136165014, ComposableSlot2.slot1);

  public static final runtime.KeyedComposableLambda composableLambda614 = runtime.ComposableLambdaFactory.create(-1396920971, ComposableSlot2.slot2);

  public static final runtime.KeyedComposableLambda composableLambda615 = runtime.ComposableLambdaFactory.create(-1841141546, ComposableSlot2.slot3);

  public static final runtime.KeyedComposableLambda composableLambda616 = runtime.ComposableLambdaFactory.create(-1079260235, ComposableSlot2.slot4);

  public static final runtime.KeyedComposableLambda composableLambda617 = runtime.ComposableLambdaFactory.create(-317378924, ComposableSlot2.slot5);

  public static final runtime.KeyedComposableLambda composableLambda618 = runtime.ComposableLambdaFactory.create(-761599499, ComposableSlot2.slot6);

  public static final runtime.KeyedComposableLambda composableLambda619 = runtime.ComposableLambdaFactory.create(281812, ComposableSlot2.slot7);

  public static final runtime.KeyedComposableLambda composableLambda620 = runtime.ComposableLambdaFactory.create(762163123, ComposableSlot2.slot9);

  public static final runtime.KeyedComposableLambda composableLambda621 = runtime.ComposableLambdaFactory.create(1524044434, ComposableSlot2.slot10);

  public static final runtime.KeyedComposableLambda composableLambda622 = runtime.ComposableLambdaFactory.create(317942548, ComposableSlot2.slot11);

  public static final runtime.KeyedComposableLambda composableLambda623 = runtime.ComposableLambdaFactory.create(1079823859, ComposableSlot2.slot12);

  public static final runtime.KeyedComposableLambda composableLambda624 = runtime.ComposableLambdaFactory.create(1841705170, ComposableSlot2.slot13);

  public static final runtime.KeyedComposableLambda composableLambda625 = runtime.ComposableLambdaFactory.create(1397484595, ComposableSlot2.slot14);

  public static final runtime.KeyedComposableLambda composableLambda626 = runtime.ComposableLambdaFactory.create(-2135601390, ComposableSlot2.slot15);

  public static final runtime.KeyedComposableLambda composableLambda627 = runtime.ComposableLambdaFactory.create(-1373720079, ComposableSlot2.slot16);

  public static final runtime.KeyedComposableLambda composableLambda628 = runtime.ComposableLambdaFactory.create(-1817940654, ComposableSlot2.slot17);

  public static final runtime.KeyedComposableLambda composableLambda629 = runtime.ComposableLambdaFactory.create(-1056059343, ComposableSlot2.slot18);

  public static final runtime.KeyedComposableLambda composableLambda630 = runtime.ComposableLambdaFactory.create(-294178032, ComposableSlot2.slot20);

  public static final runtime.KeyedComposableLambda composableLambda631 = runtime.ComposableLambdaFactory.create(-738398607, ComposableSlot2.slot21);

  public static final runtime.KeyedComposableLambda composableLambda632 = runtime.ComposableLambdaFactory.create(23482704, ComposableSlot2.slot22);

  public static final runtime.KeyedComposableLambda composableLambda633 = runtime.ComposableLambdaFactory.create(785364015, ComposableSlot2.slot23);

  public static final runtime.KeyedComposableLambda composableLambda634 = runtime.ComposableLambdaFactory.create(341143440, ComposableSlot2.slot24);

  public static final runtime.KeyedComposableLambda composableLambda635 = runtime.ComposableLambdaFactory.create(1103024751, ComposableSlot2.slot25);

  public static final runtime.KeyedComposableLambda composableLambda636 = runtime.ComposableLambdaFactory.create(1864906062, ComposableSlot2.slot26);

  public static final runtime.KeyedComposableLambda composableLambda637 = runtime.ComposableLambdaFactory.create(-1668179923, ComposableSlot2.slot27);

  public static final runtime.KeyedComposableLambda composableLambda638 = runtime.ComposableLambdaFactory.create(1420685487, ComposableSlot2.slot28);

  public static final runtime.KeyedComposableLambda composableLambda639 = runtime.ComposableLambdaFactory.create(-2112400498, ComposableSlot2.slot29);

  public static final runtime.KeyedComposableLambda composableLambda640 = runtime.ComposableLambdaFactory.create(-1350519187, ComposableLambdaStore.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda641 = runtime.ComposableLambdaFactory.create(-715524864, ComposableLambdaStore.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda642 = runtime.ComposableLambdaFactory.create(-136758719, ComposableLambdaStore.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda643 = runtime.ComposableLambdaFactory.create(442007426, ComposableLambdaStore.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda644 = runtime.ComposableLambdaFactory.create(364017183, ComposableLambdaStore.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda645 = runtime.ComposableLambdaFactory.create(942783328, ComposableLambdaStore.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda646 = runtime.ComposableLambdaFactory.create(1521549473, ComposableLambdaStore.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda647 = runtime.ComposableLambdaFactory.create(1443559230, ComposableLambdaStore.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda648 = runtime.ComposableLambdaFactory.create(2022325375, ComposableLambdaStore.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda649 = runtime.ComposableLambdaFactory.create(-1693875776, ComposableLambdaStore.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda650 = runtime.ComposableLambdaFactory.create(1672658968, ComposableLambdaStore.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda651 = runtime.ComposableLambdaFactory.create(635542391, ComposableLambdaStore.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda652 = runtime.ComposableLambdaFactory.create(-401574186, ComposableLambdaStore.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda653 = runtime.ComposableLambdaFactory.create(-1438690763, ComposableLambdaStore.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda654 = runtime.ComposableLambdaFactory.create(-261547431, ComposableLambdaStore.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda655 = runtime.ComposableLambdaFactory.create(-1298664008, ComposableLambdaStore.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda656 = runtime.ComposableLambdaFactory.create(1959186711, ComposableLambdaStore.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda657 = runtime.ComposableLambdaFactory.create(2099213466, ComposableLambdaStore.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda658 = runtime.ComposableLambdaFactory.create(1062096889, ComposableLambdaStore.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda659 = runtime.ComposableLambdaFactory.create(24980312, ComposableLambdaStore.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda660 = runtime.ComposableLambdaFactory.create(-1090136609, ComposableLambdaStore.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda661 = runtime.ComposableLambdaFactory.create(933362942, ComposableLambdaStore.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda662 = runtime.ComposableLambdaFactory.create(-1338104803, ComposableLambdaStore.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda663 = runtime.ComposableLambdaFactory.create(685394748, ComposableLambdaStore.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda664 = runtime.ComposableLambdaFactory.create(-1168126880, ComposableLambdaStore.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda665 = runtime.ComposableLambdaFactory.create(855372671, ComposableLambdaStore.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda666 = runtime.ComposableLambdaFactory.create(-1416095074, ComposableLambdaStore.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda667 = runtime.ComposableLambdaFactory.create(-1246117151, ButtonVariant.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda668 = runtime.ComposableLambdaFactory.create(777382400, ButtonVariant.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda669 = runtime.ComposableLambdaFactory.create(-1494085345, ButtonVariant.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda670 = runtime.ComposableLambdaFactory.create(-1324107422, ButtonVariant.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda671 = runtime.ComposableLambdaFactory.create(699392129, ButtonVariant.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda672 = runtime.ComposableLambdaFactory.create(-1572075616, ButtonVariant.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda673 = runtime.ComposableLambdaFactory.create(-1402097693, ButtonVariant.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda674 = runtime.ComposableLambdaFactory.create(621401858, ButtonVariant.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda675 = runtime.ComposableLambdaFactory.create(-1650065887, ButtonVariant.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda676 = runtime.ComposableLambdaFactory.create(373433664, ButtonVariant.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda677 = runtime.ComposableLambdaFactory.create(-1480087964, ButtonVariant.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda678 = runtime.ComposableLambdaFactory.create(543411587, ButtonVariant.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda679 = runtime.ComposableLambdaFactory.create(1942991160, ButtonVariant.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda680 = runtime.ComposableLambdaFactory.create(-1590094825, ButtonVariant.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda681 = runtime.ComposableLambdaFactory.create(-828213514, ButtonVariant.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda682 = runtime.ComposableLambdaFactory.create(1049056249, ButtonVariant.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda683 = runtime.ComposableLambdaFactory.create(1810937560, ButtonVariant.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda684 = runtime.ComposableLambdaFactory.create(-1722148425, ButtonVariant.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda685 = runtime.ComposableLambdaFactory.create(155121338, ButtonVariant.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda686 = runtime.ComposableLambdaFactory.create(917002649, ButtonVariant.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda687 = runtime.ComposableLambdaFactory.create(-738813573, ButtonVariant.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda688 = runtime.ComposableLambdaFactory.create(23067738, ButtonVariant.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda689 = runtime.ComposableLambdaFactory.create(784949049, ButtonVariant.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda690 = runtime.ComposableLambdaFactory.create(1546830360, ButtonVariant.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda691 = runtime.ComposableLambdaFactory.create(-1986255625, ButtonVariant.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda692 = runtime.ComposableLambdaFactory.create(-1224374314, ButtonVariant.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda693 = runtime.ComposableLambdaFactory.create(-1632748484, ButtonVariant.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda694 = runtime.ComposableLambdaFactory.create(-870867173, CloudServices.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda695 = runtime.ComposableLambdaFactory.create(1768283901, CloudServices.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda696 = runtime.ComposableLambdaFactory.create(-1764802084, CloudServices.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda697 = runtime.ComposableLambdaFactory.create(874348990, CloudServices.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda698 = runtime.ComposableLambdaFactory.create(1636230301, CloudServices.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda699 = runtime.ComposableLambdaFactory.create(-1896855684, CloudServices.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda700 = runtime.ComposableLambdaFactory.create(-1134974373, CloudServices.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda701 = runtime.ComposableLambdaFactory.create(-373093062, CloudServices.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda702 = runtime.ComposableLambdaFactory.create(388788249, CloudServices.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda703 = runtime.ComposableLambdaFactory.create(-19585921, CloudServices.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda704 = runtime.ComposableLambdaFactory.create(742295390, CloudServices.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda705 = runtime.ComposableLambdaFactory.create(1504176701, CloudServices.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda706 = runtime.ComposableLambdaFactory.create(-913520832, CloudServices.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda707 = runtime.ComposableLambdaFactory.create(-151639521, CloudServices.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda708 = runtime.ComposableLambdaFactory.create(610241790, CloudServices.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda709 = runtime.ComposableLambdaFactory.create(1372123101, CloudServices.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda710 = runtime.ComposableLambdaFactory.create(-1807455743, CloudServices.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda711 = runtime.ComposableLambdaFactory.create(-1045574432, CloudServices.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda712 = runtime.ComposableLambdaFactory.create(-283693121, CloudServices.lambda21);

  public static final runtime.KeyedComposableLambda composableLambda713 = runtime.ComposableLambdaFactory.create(478188190, CloudServices.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda714 = runtime.ComposableLambdaFactory.create(1240069501, CloudServices.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda715 = runtime.ComposableLambdaFactory.create(2123074287, CloudServices.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda716 = runtime.ComposableLambdaFactory.create(-28408848, CloudServices.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda717 = runtime.ComposableLambdaFactory.create(2115075313, CloudServices.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda718 = runtime.ComposableLambdaFactory.create(-36407822, CloudServices.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda719 = runtime.ComposableLambdaFactory.create(1229139376, CloudServices.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda720 = runtime.ComposableLambdaFactory.create(-922343759, ComposableLambdaSetA.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda721 = runtime.ComposableLambdaFactory.create(1221140402, ComposableLambdaSetA.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda722 = runtime.ComposableLambdaFactory.create(335204465, ComposableLambdaSetA.lambda2);

  public static final runtime.KeyedComposableLambda composableLambda723 = runtime.ComposableLambdaFactory.create(-1816278670, ComposableLambdaSetA.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda724 = runtime.ComposableLambdaFactory.create(327205491, ComposableLambdaSetA.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda725 = runtime.ComposableLambdaFactory.create(-1824277644, ComposableLambdaSetA.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda726 = runtime.ComposableLambdaFactory.create(319206517, ComposableLambdaSetA.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda727 = runtime.ComposableLambdaFactory.create(-558730446, ComposableLambdaSetA.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda728 = runtime.ComposableLambdaFactory.create(1584753715, ComposableLambdaSetA.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda729 = runtime.ComposableLambdaFactory.create(-566729420, ComposableLambdaSetA.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda730 = runtime.ComposableLambdaFactory.create(1576754741, ComposableLambdaSetA.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda731 = runtime.ComposableLambdaFactory.create(-574728394, ComposableLambdaSetA.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda732 = runtime.ComposableLambdaFactory.create(-1452665357, ComposableLambdaSetA.lambda13);

  public static final runtime.KeyedComposableLambda composableLambda733 = runtime.ComposableLambdaFactory.create(690818804, ComposableLambdaSetA.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda734 = runtime.ComposableLambdaFactory.create(1948367028, ComposableLambdaSetA.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda735 = runtime.ComposableLambdaFactory.create(-203116107, ComposableLambdaSetA.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda736 = runtime.ComposableLambdaFactory.create(1940368054, ComposableLambdaSetA.lambda17);

  public static final runtime.KeyedComposableLambda composableLambda737 = runtime.ComposableLambdaFactory.create(1054432117, ComposableLambdaSetA.lambda18);

  public static final runtime.KeyedComposableLambda composableLambda738 = runtime.ComposableLambdaFactory.create(-1097051018, ComposableLambdaSetA.lambda19);

  public static final runtime.KeyedComposableLambda composableLambda739 = runtime.ComposableLambdaFactory.create(1046433143, ComposableLambdaSetA.lambda20);

  public static final runtime.KeyedComposableLambda composableLambda740 = runtime.ComposableLambdaFactory.create(160497206, ComposableLambdaSetA.lambda22);

  public static final runtime.KeyedComposableLambda composableLambda741 = runtime.ComposableLambdaFactory.create(-1990985929, ComposableLambdaSetA.lambda23);

  public static final runtime.KeyedComposableLambda composableLambda742 = runtime.ComposableLambdaFactory.create(152498232, ComposableLambdaSetA.lambda24);

  public static final runtime.KeyedComposableLambda composableLambda743 = runtime.ComposableLambdaFactory.create(-733437705, ComposableLambdaSetA.lambda25);

  public static final runtime.KeyedComposableLambda composableLambda744 = runtime.ComposableLambdaFactory.create(1410046456, ComposableLambdaSetA.lambda26);

  public static final runtime.KeyedComposableLambda composableLambda745 = runtime.ComposableLambdaFactory.create(-741436679, ComposableLambdaSetA.lambda27);

  public static final runtime.KeyedComposableLambda composableLambda746 = runtime.ComposableLambdaFactory.create(-1737538337, ComposableLambdaSetA.lambda28);

  public static final runtime.KeyedComposableLambda composableLambda747 = runtime.ComposableLambdaFactory.create(1883362174, ComposableLambdaSetA.lambda29);

  public static final runtime.KeyedComposableLambda composableLambda748 = runtime.ComposableLambdaFactory.create(1209295389, ComposableLambdaSetB.lambda0);

  public static final runtime.KeyedComposableLambda composableLambda749 = runtime.ComposableLambdaFactory.create(535228604, ComposableLambdaSetB.lambda1);

  public static final runtime.KeyedComposableLambda composableLambda750 = runtime.ComposableLambdaFactory.create(-1702714400, ComposableLambdaSetB.lambda3);

  public static final runtime.KeyedComposableLambda composableLambda751 = runtime.ComposableLambdaFactory.create(1918186111, ComposableLambdaSetB.lambda4);

  public static final runtime.KeyedComposableLambda composableLambda752 = runtime.ComposableLambdaFactory.create(1244119326, ComposableLambdaSetB.lambda5);

  public static final runtime.KeyedComposableLambda composableLambda753 = runtime.ComposableLambdaFactory.create(-1667890463, ComposableLambdaSetB.lambda6);

  public static final runtime.KeyedComposableLambda composableLambda754 = runtime.ComposableLambdaFactory.create(1953010048, ComposableLambdaSetB.lambda7);

  public static final runtime.KeyedComposableLambda composableLambda755 = runtime.ComposableLambdaFactory.create(-1633066526, ComposableLambdaSetB.lambda8);

  public static final runtime.KeyedComposableLambda composableLambda756 = runtime.ComposableLambdaFactory.create(1987833985, ComposableLambdaSetB.lambda9);

  public static final runtime.KeyedComposableLambda composableLambda757 = runtime.ComposableLambdaFactory.create(1313767200, ComposableLambdaSetB.lambda10);

  public static final runtime.KeyedComposableLambda composableLambda758 = runtime.ComposableLambdaFactory.create(639700415, ComposableLambdaSetB.lambda11);

  public static final runtime.KeyedComposableLambda composableLambda759 = runtime.ComposableLambdaFactory.create(1113688576, ComposableLambdaSetB.lambda12);

  public static final runtime.KeyedComposableLambda composableLambda760 = runtime.ComposableLambdaFactory.create(1875569887, ComposableLambdaSetB.lambda14);

  public static final runtime.KeyedComposableLambda composableLambda761 = runtime.ComposableLambdaFactory.create(-1657516098, ComposableLambdaSetB.lambda15);

  public static final runtime.KeyedComposableLambda composableLambda762 = runtime.ComposableLambdaFactory.create(219753665, ComposableLambdaSetB.lambda16);

  public static final runtime.KeyedComposableLambda composableLambda763 = runtime.ComposableLambdaFactory.create(981634976, ComposableLambdaSetB.lambda17);

  /**
   * This is the last field, so it is initialized after every other one. A field added below it
   * would be initialized later still and would not change the order of the fields above.
   */
  public static final runtime.KeyedComposableLambda composableLambda764 = runtime.ComposableLambdaFactory.create(1743516287, ComposableLambdaSetB.lambda18);

  /**
   * Only fields 156 to 345 have getters; all other fields are read directly as public fields. Each
   * getter returns the same final reference on every call. Each getter's number matches its
   * field's number, so renaming a field means renaming its getter as well.
   */
  public static runtime.KeyedComposableLambda getComposableLambda156() {
    return composableLambda156;
  }

  public static runtime.KeyedComposableLambda getComposableLambda157() {
    return composableLambda157;
  }

  public static runtime.KeyedComposableLambda getComposableLambda158() {
    return composableLambda158;
  }

  public static runtime.KeyedComposableLambda getComposableLambda159() {
    return composableLambda159;
  }

  public static runtime.KeyedComposableLambda getComposableLambda160() {
    return composableLambda160;
  }

  public static runtime.KeyedComposableLambda getComposableLambda161() {
    return composableLambda161;
  }

  public static runtime.KeyedComposableLambda getComposableLambda162() {
    return composableLambda162;
  }

  public static runtime.KeyedComposableLambda getComposableLambda163() {
    return composableLambda163;
  }

  public static runtime.KeyedComposableLambda getComposableLambda164() {
    return composableLambda164;
  }

  public static runtime.KeyedComposableLambda getComposableLambda165() {
    return composableLambda165;
  }

  public static runtime.KeyedComposableLambda getComposableLambda166() {
    return composableLambda166;
  }

  public static runtime.KeyedComposableLambda getComposableLambda167() {
    return composableLambda167;
  }

  public static runtime.KeyedComposableLambda getComposableLambda168() {
    return composableLambda168;
  }

  public static runtime.KeyedComposableLambda getComposableLambda169() {
    return composableLambda169;
  }

  public static runtime.KeyedComposableLambda getComposableLambda170() {
    return composableLambda170;
  }

  public static runtime.KeyedComposableLambda getComposableLambda171() {
    return composableLambda171;
  }

  public static runtime.KeyedComposableLambda getComposableLambda172() {
    return composableLambda172;
  }

  public static runtime.KeyedComposableLambda getComposableLambda173() {
    return composableLambda173;
  }

  public static runtime.KeyedComposableLambda getComposableLambda174() {
    return composableLambda174;
  }

  public static runtime.KeyedComposableLambda getComposableLambda175() {
    return composableLambda175;
  }

  public static runtime.KeyedComposableLambda getComposableLambda176() {
    return composableLambda176;
  }

  public static runtime.KeyedComposableLambda getComposableLambda177() {
    return composableLambda177;
  }

  public static runtime.KeyedComposableLambda getComposableLambda178() {
    return composableLambda178;
  }

  public static runtime.KeyedComposableLambda getComposableLambda179() {
    return composableLambda179;
  }

  public static runtime.KeyedComposableLambda getComposableLambda180() {
    return composableLambda180;
  }

  public static runtime.KeyedComposableLambda getComposableLambda181() {
    return composableLambda181;
  }

  public static runtime.KeyedComposableLambda getComposableLambda182() {
    return composableLambda182;
  }

  public static runtime.KeyedComposableLambda getComposableLambda183() {
    return composableLambda183;
  }

  public static runtime.KeyedComposableLambda getComposableLambda184() {
    return composableLambda184;
  }

  public static runtime.KeyedComposableLambda getComposableLambda185() {
    return composableLambda185;
  }

  public static runtime.KeyedComposableLambda getComposableLambda186() {
    return composableLambda186;
  }

  public static runtime.KeyedComposableLambda getComposableLambda187() {
    return composableLambda187;
  }

  public static runtime.KeyedComposableLambda getComposableLambda188() {
    return composableLambda188;
  }

  public static runtime.KeyedComposableLambda getComposableLambda189() {
    return composableLambda189;
  }

  public static runtime.KeyedComposableLambda getComposableLambda190() {
    return composableLambda190;
  }

  public static runtime.KeyedComposableLambda getComposableLambda191() {
    return composableLambda191;
  }

  public static runtime.KeyedComposableLambda getComposableLambda192() {
    return composableLambda192;
  }

  public static runtime.KeyedComposableLambda getComposableLambda193() {
    return composableLambda193;
  }

  public static runtime.KeyedComposableLambda getComposableLambda194() {
    return composableLambda194;
  }

  public static runtime.KeyedComposableLambda getComposableLambda195() {
    return composableLambda195;
  }

  public static runtime.KeyedComposableLambda getComposableLambda196() {
    return composableLambda196;
  }

  public static runtime.KeyedComposableLambda getComposableLambda197() {
    return composableLambda197;
  }

  public static runtime.KeyedComposableLambda getComposableLambda198() {
    return composableLambda198;
  }

  public static runtime.KeyedComposableLambda getComposableLambda199() {
    return composableLambda199;
  }

  public static runtime.KeyedComposableLambda getComposableLambda200() {
    return composableLambda200;
  }

  public static runtime.KeyedComposableLambda getComposableLambda201() {
    return composableLambda201;
  }

  public static runtime.KeyedComposableLambda getComposableLambda202() {
    return composableLambda202;
  }

  public static runtime.KeyedComposableLambda getComposableLambda203() {
    return composableLambda203;
  }

  public static runtime.KeyedComposableLambda getComposableLambda204() {
    return composableLambda204;
  }

  public static runtime.KeyedComposableLambda getComposableLambda205() {
    return composableLambda205;
  }

  public static runtime.KeyedComposableLambda getComposableLambda206() {
    return composableLambda206;
  }

  public static runtime.KeyedComposableLambda getComposableLambda207() {
    return composableLambda207;
  }

  public static runtime.KeyedComposableLambda getComposableLambda208() {
    return composableLambda208;
  }

  public static runtime.KeyedComposableLambda getComposableLambda209() {
    return composableLambda209;
  }

  public static runtime.KeyedComposableLambda getComposableLambda210() {
    return composableLambda210;
  }

  public static runtime.KeyedComposableLambda getComposableLambda211() {
    return composableLambda211;
  }

  public static runtime.KeyedComposableLambda getComposableLambda212() {
    return composableLambda212;
  }

  public static runtime.KeyedComposableLambda getComposableLambda213() {
    return composableLambda213;
  }

  public static runtime.KeyedComposableLambda getComposableLambda214() {
    return composableLambda214;
  }

  public static runtime.KeyedComposableLambda getComposableLambda215() {
    return composableLambda215;
  }

  public static runtime.KeyedComposableLambda getComposableLambda216() {
    return composableLambda216;
  }

  public static runtime.KeyedComposableLambda getComposableLambda217() {
    return composableLambda217;
  }

  public static runtime.KeyedComposableLambda getComposableLambda218() {
    return composableLambda218;
  }

  public static runtime.KeyedComposableLambda getComposableLambda219() {
    return composableLambda219;
  }

  public static runtime.KeyedComposableLambda getComposableLambda220() {
    return composableLambda220;
  }

  public static runtime.KeyedComposableLambda getComposableLambda221() {
    return composableLambda221;
  }

  public static runtime.KeyedComposableLambda getComposableLambda222() {
    return composableLambda222;
  }

  public static runtime.KeyedComposableLambda getComposableLambda223() {
    return composableLambda223;
  }

  public static runtime.KeyedComposableLambda getComposableLambda224() {
    return composableLambda224;
  }

  public static runtime.KeyedComposableLambda getComposableLambda225() {
    return composableLambda225;
  }

  public static runtime.KeyedComposableLambda getComposableLambda226() {
    return composableLambda226;
  }

  public static runtime.KeyedComposableLambda getComposableLambda227() {
    return composableLambda227;
  }

  public static runtime.KeyedComposableLambda getComposableLambda228() {
    return composableLambda228;
  }

  public static runtime.KeyedComposableLambda getComposableLambda229() {
    return composableLambda229;
  }

  public static runtime.KeyedComposableLambda getComposableLambda230() {
    return composableLambda230;
  }

  public static runtime.KeyedComposableLambda getComposableLambda231() {
    return composableLambda231;
  }

  public static runtime.KeyedComposableLambda getComposableLambda232() {
    return composableLambda232;
  }

  public static runtime.KeyedComposableLambda getComposableLambda233() {
    return composableLambda233;
  }

  public static runtime.KeyedComposableLambda getComposableLambda234() {
    return composableLambda234;
  }

  public static runtime.KeyedComposableLambda getComposableLambda235() {
    return composableLambda235;
  }

  public static runtime.KeyedComposableLambda getComposableLambda236() {
    return composableLambda236;
  }

  public static runtime.KeyedComposableLambda getComposableLambda237() {
    return composableLambda237;
  }

  public static runtime.KeyedComposableLambda getComposableLambda238() {
    return composableLambda238;
  }

  public static runtime.KeyedComposableLambda getComposableLambda239() {
    return composableLambda239;
  }

  public static runtime.KeyedComposableLambda getComposableLambda240() {
    return composableLambda240;
  }

  public static runtime.KeyedComposableLambda getComposableLambda241() {
    return composableLambda241;
  }

  public static runtime.KeyedComposableLambda getComposableLambda242() {
    return composableLambda242;
  }

  public static runtime.KeyedComposableLambda getComposableLambda243() {
    return composableLambda243;
  }

  public static runtime.KeyedComposableLambda getComposableLambda244() {
    return composableLambda244;
  }

  public static runtime.KeyedComposableLambda getComposableLambda245() {
    return composableLambda245;
  }

  public static runtime.KeyedComposableLambda getComposableLambda246() {
    return composableLambda246;
  }

  public static runtime.KeyedComposableLambda getComposableLambda247() {
    return composableLambda247;
  }

  public static runtime.KeyedComposableLambda getComposableLambda248() {
    return composableLambda248;
  }

  public static runtime.KeyedComposableLambda getComposableLambda249() {
    return composableLambda249;
  }

  public static runtime.KeyedComposableLambda getComposableLambda250() {
    return composableLambda250;
  }

  public static runtime.KeyedComposableLambda getComposableLambda251() {
    return composableLambda251;
  }

  public static runtime.KeyedComposableLambda getComposableLambda252() {
    return composableLambda252;
  }

  public static runtime.KeyedComposableLambda getComposableLambda253() {
    return composableLambda253;
  }

  public static runtime.KeyedComposableLambda getComposableLambda254() {
    return composableLambda254;
  }

  public static runtime.KeyedComposableLambda getComposableLambda255() {
    return composableLambda255;
  }

  public static runtime.KeyedComposableLambda getComposableLambda256() {
    return composableLambda256;
  }

  public static runtime.KeyedComposableLambda getComposableLambda257() {
    return composableLambda257;
  }

  public static runtime.KeyedComposableLambda getComposableLambda258() {
    return composableLambda258;
  }

  public static runtime.KeyedComposableLambda getComposableLambda259() {
    return composableLambda259;
  }

  public static runtime.KeyedComposableLambda getComposableLambda260() {
    return composableLambda260;
  }

  public static runtime.KeyedComposableLambda getComposableLambda261() {
    return composableLambda261;
  }

  public static runtime.KeyedComposableLambda getComposableLambda262() {
    return composableLambda262;
  }

  public static runtime.KeyedComposableLambda getComposableLambda263() {
    return composableLambda263;
  }

  public static runtime.KeyedComposableLambda getComposableLambda264() {
    return composableLambda264;
  }

  public static runtime.KeyedComposableLambda getComposableLambda265() {
    return composableLambda265;
  }

  public static runtime.KeyedComposableLambda getComposableLambda266() {
    return composableLambda266;
  }

  public static runtime.KeyedComposableLambda getComposableLambda267() {
    return composableLambda267;
  }

  public static runtime.KeyedComposableLambda getComposableLambda268() {
    return composableLambda268;
  }

  public static runtime.KeyedComposableLambda getComposableLambda269() {
    return composableLambda269;
  }

  public static runtime.KeyedComposableLambda getComposableLambda270() {
    return composableLambda270;
  }

  public static runtime.KeyedComposableLambda getComposableLambda271() {
    return composableLambda271;
  }

  public static runtime.KeyedComposableLambda getComposableLambda272() {
    return composableLambda272;
  }

  public static runtime.KeyedComposableLambda getComposableLambda273() {
    return composableLambda273;
  }

  public static runtime.KeyedComposableLambda getComposableLambda274() {
    return composableLambda274;
  }

  public static runtime.KeyedComposableLambda getComposableLambda275() {
    return composableLambda275;
  }

  public static runtime.KeyedComposableLambda getComposableLambda276() {
    return composableLambda276;
  }

  public static runtime.KeyedComposableLambda getComposableLambda277() {
    return composableLambda277;
  }

  public static runtime.KeyedComposableLambda getComposableLambda278() {
    return composableLambda278;
  }

  public static runtime.KeyedComposableLambda getComposableLambda279() {
    return composableLambda279;
  }

  public static runtime.KeyedComposableLambda getComposableLambda280() {
    return composableLambda280;
  }

  public static runtime.KeyedComposableLambda getComposableLambda281() {
    return composableLambda281;
  }

  public static runtime.KeyedComposableLambda getComposableLambda282() {
    return composableLambda282;
  }

  public static runtime.KeyedComposableLambda getComposableLambda283() {
    return composableLambda283;
  }

  public static runtime.KeyedComposableLambda getComposableLambda284() {
    return composableLambda284;
  }

  public static runtime.KeyedComposableLambda getComposableLambda285() {
    return composableLambda285;
  }

  public static runtime.KeyedComposableLambda getComposableLambda286() {
    return composableLambda286;
  }

  public static runtime.KeyedComposableLambda getComposableLambda287() {
    return composableLambda287;
  }

  public static runtime.KeyedComposableLambda getComposableLambda288() {
    return composableLambda288;
  }

  public static runtime.KeyedComposableLambda getComposableLambda289() {
    return composableLambda289;
  }

  public static runtime.KeyedComposableLambda getComposableLambda290() {
    return composableLambda290;
  }

  public static runtime.KeyedComposableLambda getComposableLambda291() {
    return composableLambda291;
  }

  public static runtime.KeyedComposableLambda getComposableLambda292() {
    return composableLambda292;
  }

  public static runtime.KeyedComposableLambda getComposableLambda293() {
    return composableLambda293;
  }

  public static runtime.KeyedComposableLambda getComposableLambda294() {
    return composableLambda294;
  }

  public static runtime.KeyedComposableLambda getComposableLambda295() {
    return composableLambda295;
  }

  public static runtime.KeyedComposableLambda getComposableLambda296() {
    return composableLambda296;
  }

  public static runtime.KeyedComposableLambda getComposableLambda297() {
    return composableLambda297;
  }

  public static runtime.KeyedComposableLambda getComposableLambda298() {
    return composableLambda298;
  }

  public static runtime.KeyedComposableLambda getComposableLambda299() {
    return composableLambda299;
  }

  public static runtime.KeyedComposableLambda getComposableLambda300() {
    return composableLambda300;
  }

  public static runtime.KeyedComposableLambda getComposableLambda301() {
    return composableLambda301;
  }

  public static runtime.KeyedComposableLambda getComposableLambda302() {
    return composableLambda302;
  }

  public static runtime.KeyedComposableLambda getComposableLambda303() {
    return composableLambda303;
  }

  public static runtime.KeyedComposableLambda getComposableLambda304() {
    return composableLambda304;
  }

  public static runtime.KeyedComposableLambda getComposableLambda305() {
    return composableLambda305;
  }

  public static runtime.KeyedComposableLambda getComposableLambda306() {
    return composableLambda306;
  }

  public static runtime.KeyedComposableLambda getComposableLambda307() {
    return composableLambda307;
  }

  public static runtime.KeyedComposableLambda getComposableLambda308() {
    return composableLambda308;
  }

  public static runtime.KeyedComposableLambda getComposableLambda309() {
    return composableLambda309;
  }

  public static runtime.KeyedComposableLambda getComposableLambda310() {
    return composableLambda310;
  }

  public static runtime.KeyedComposableLambda getComposableLambda311() {
    return composableLambda311;
  }

  public static runtime.KeyedComposableLambda getComposableLambda312() {
    return composableLambda312;
  }

  public static runtime.KeyedComposableLambda getComposableLambda313() {
    return composableLambda313;
  }

  public static runtime.KeyedComposableLambda getComposableLambda314() {
    return composableLambda314;
  }

  public static runtime.KeyedComposableLambda getComposableLambda315() {
    return composableLambda315;
  }

  public static runtime.KeyedComposableLambda getComposableLambda316() {
    return composableLambda316;
  }

  public static runtime.KeyedComposableLambda getComposableLambda317() {
    return composableLambda317;
  }

  public static runtime.KeyedComposableLambda getComposableLambda318() {
    return composableLambda318;
  }

  public static runtime.KeyedComposableLambda getComposableLambda319() {
    return composableLambda319;
  }

  public static runtime.KeyedComposableLambda getComposableLambda320() {
    return composableLambda320;
  }

  public static runtime.KeyedComposableLambda getComposableLambda321() {
    return composableLambda321;
  }

  public static runtime.KeyedComposableLambda getComposableLambda322() {
    return composableLambda322;
  }

  public static runtime.KeyedComposableLambda getComposableLambda323() {
    return composableLambda323;
  }

  public static runtime.KeyedComposableLambda getComposableLambda324() {
    return composableLambda324;
  }

  public static runtime.KeyedComposableLambda getComposableLambda325() {
    return composableLambda325;
  }

  public static runtime.KeyedComposableLambda getComposableLambda326() {
    return composableLambda326;
  }

  public static runtime.KeyedComposableLambda getComposableLambda327() {
    return composableLambda327;
  }

  public static runtime.KeyedComposableLambda getComposableLambda328() {
    return composableLambda328;
  }

  public static runtime.KeyedComposableLambda getComposableLambda329() {
    return composableLambda329;
  }

  public static runtime.KeyedComposableLambda getComposableLambda330() {
    return composableLambda330;
  }

  public static runtime.KeyedComposableLambda getComposableLambda331() {
    return composableLambda331;
  }

  public static runtime.KeyedComposableLambda getComposableLambda332() {
    return composableLambda332;
  }

  public static runtime.KeyedComposableLambda getComposableLambda333() {
    return composableLambda333;
  }

  public static runtime.KeyedComposableLambda getComposableLambda334() {
    return composableLambda334;
  }

  public static runtime.KeyedComposableLambda getComposableLambda335() {
    return composableLambda335;
  }

  public static runtime.KeyedComposableLambda getComposableLambda336() {
    return composableLambda336;
  }

  public static runtime.KeyedComposableLambda getComposableLambda337() {
    return composableLambda337;
  }

  public static runtime.KeyedComposableLambda getComposableLambda338() {
    return composableLambda338;
  }

  public static runtime.KeyedComposableLambda getComposableLambda339() {
    return composableLambda339;
  }

  public static runtime.KeyedComposableLambda getComposableLambda340() {
    return composableLambda340;
  }

  public static runtime.KeyedComposableLambda getComposableLambda341() {
    return composableLambda341;
  }

  public static runtime.KeyedComposableLambda getComposableLambda342() {
    return composableLambda342;
  }

  public static runtime.KeyedComposableLambda getComposableLambda343() {
    return composableLambda343;
  }

  public static runtime.KeyedComposableLambda getComposableLambda344() {
    return composableLambda344;
  }

  public static runtime.KeyedComposableLambda getComposableLambda345() {
    return composableLambda345;
  }
}
