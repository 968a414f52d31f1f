/*
 * Builds ComposableLambda wrappers during class initialization and stores them in public static
 * final fields. Each wrapper gets one int key, a tracked argument of false, and one value read
 * from a static field of one of 26 classes in package app.lambda. Those names carry no import and
 * SharedKeys declares no nested types, so they resolve to that package. Control runs only through
 * the static initializer: the initializers execute top to bottom, and a source read first
 * initializes its owning class if that class is not yet initialized. The getters
 * getComposableLambda156 through getComposableLambda345 only return the stored field, so every
 * reader of a field or getter shares one reference.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one prebuilt ComposableLambda per field. The class is abstract and has no instance
 * members, so it is only ever used through its statics. Reading any one field or calling any
 * getter initializes the whole class. That runs all 764 composableLambdaInstance calls at once, not just the one
 * being read.
 */
public abstract class SharedKeys {
  /**
   * Static final fields are initialized in declaration order. Each initializer reads a static
   * field of another class, so the first use of SharedKeys also initializes every referenced
   * class, in this order. Suppose a referenced class, inside its own static initializer, reads a
   * SharedKeys field while SharedKeys is still initializing on the same thread. The JVM does not
   * wait in that case; it returns the default null for any field not reached yet. If composableLambdaInstance or a
   * referenced class's initializer throws, the first access fails with
   * ExceptionInInitializerError. Every later access to SharedKeys then fails with
   * NoClassDefFoundError, and no field is usable.
   */
  public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(768448580, false, IndexedComposable.composable0);

  /**
   * Each call pairs one int key literal with one lambda. Moving a key to another line changes
   * which lambda composableLambdaInstance receives it with. Negative keys are ordinary int literals as written. Any
   * replacement must stay within -2147483648..2147483647 or it will not compile.
   */
  public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(360424965, false, ComposeLambda.lambda21);

  /**
   * This is the first read of ComposableLambdaHolder, so its static initializer runs here, third
   * in order after IndexedComposable and ComposeLambda, before instance12 reaches
   * composableLambdaInstance. Its other 29 fields are read at composableLambda29 to 31 and 289 to
   * 314. By then the class is already initialized, so those reads only load static fields.
   */
  public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-47598650, false, ComposableLambdaHolder.instance12);

  /**
   * IndexedFunction is the fourth class initialized, and that happens at this read. Suppose its
   * static initializer reads a SharedKeys field or calls a getter such as getComposableLambda156.
   * It gets null, because only composableLambda1 to 3 are assigned at this point.
   */
  public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-455622265, false, IndexedFunction.action3);

  /**
   * BreathStep is initialized fifth, here, and its lambda24 is bound now. The remaining 29
   * BreathStep fields follow at composableLambda48 to 50 and 478 to 503, so a change to
   * BreathStep's set of fields touches three separate places in this class.
   */
  public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-417142367, false, BreathStep.lambda24);

  /**
   * Modifier2's static initializer runs sixth, at this read. If it throws, the error surfaces from
   * this initializer. composableLambda1 to 5 stay assigned but become unreachable, and
   * composableLambda6 to 764 are never built at all.
   */
  public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-1685812446, false, Modifier2.lambda15);

  /**
   * CloudServices is the seventh class initialized, starting with lambda6. Its lambda7, lambda18
   * and lambda29 are read at composableLambda70 to 72. The remaining 26 are read at 694 to 719, so
   * CloudServices contributes 30 source fields in all.
   */
  public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(1340484771, false, CloudServices.lambda6);

  /**
   * This first read initializes ComposableLambdaSetB, the eighth class. Its 30 fields are bound in
   * three separate runs: lambda22 here, then lambda2, lambda13, lambda19 to 21 and lambda23 to 29
   * at composableLambda75 to 86. The last run is lambda0, 1, 3 to 12 and 14 to 18 at the very end,
   * composableLambda748 to 764.
   */
  public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(1939285632, false, ComposableLambdaSetB.lambda22);

  /**
   * IconComposables is initialized ninth, at this read. It supplies 14 source fields, lambda0 to
   * lambda13, where each other referenced class supplies 30. lambda3 is bound here and the other
   * 13 at composableLambda87 to 99.
   */
  public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(670615553, false, IconComposables.lambda3);

  /**
   * IndexedComposable was already initialized by composableLambda1, so reading composable1 here is
   * only a static field load. The same holds for every later read from a class whose first read
   * lies above it.
   */
  public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(-598054526, false, IndexedComposable.composable1);

  public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(-645135677, false, IndexedComposable.composable12);

  public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(1498348484, false, IndexedComposable.composable23);

  /**
   * SlotActionLambda is the tenth class initialized, at variant4. Its variant15 and variant26
   * follow on the next two fields. The other 27 variants, variant0 to variant29 without those
   * three, are read in index order from composableLambda126 to 152.
   */
  public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(-653134651, false, SlotActionLambda.variant4);

  public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(1790002501, false, SlotActionLambda.variant15);

  public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(-234525311, false, SlotActionLambda.variant26);

  /**
   * ComposableSingletons, the eleventh class, is initialized at lambda7. lambda18 and lambda29
   * follow on the next two fields, and its other 27 fields are bound from composableLambda153 to
   * 179. That span overlaps the first 24 getters, getComposableLambda156 to 179.
   */
  public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(1908958850, false, ComposableSingletons.lambda7);

  public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(-242524285, false, ComposableSingletons.lambda18);

  public static final ComposableLambda composableLambda18 = ComposableLambdaKt.composableLambdaInstance(1900959876, false, ComposableSingletons.lambda29);

  /**
   * This is the second of three early ComposeLambda reads. Together with composableLambda2 and 20,
   * they take lambda21, lambda10 and lambda22. The other 27 ComposeLambda fields are bound at
   * composableLambda180 to 206, and each of those has a getter.
   */
  public static final ComposableLambda composableLambda19 = ComposableLambdaKt.composableLambdaInstance(2118263520, false, ComposeLambda.lambda10);

  public static final ComposableLambda composableLambda20 = ComposableLambdaKt.composableLambdaInstance(-33219615, false, ComposeLambda.lambda22);

  /**
   * ContentLambda is initialized twelfth, at block3. Only block3, block14 and block25 are read in
   * this early part. The other 27 blocks are read at composableLambda207 to 233, all of which have
   * getters.
   */
  public static final ComposableLambda composableLambda21 = ComposableLambdaKt.composableLambdaInstance(2110264546, false, ContentLambda.block3);

  public static final ComposableLambda composableLambda22 = ComposableLambdaKt.composableLambdaInstance(176085055, false, ContentLambda.block14);

  public static final ComposableLambda composableLambda23 = ComposableLambdaKt.composableLambdaInstance(-1975398080, false, ContentLambda.block25);

  /**
   * ComposableSlot's static initializer runs thirteenth, at Slot6. Slot6, Slot17 and Slot28 are
   * bound in these three fields. The remaining 27 are bound at composableLambda234 to 260, each of
   * which has a getter.
   */
  public static final ComposableLambda composableLambda24 = ComposableLambdaKt.composableLambdaInstance(168086081, false, ComposableSlot.Slot6);

  public static final ComposableLambda composableLambda25 = ComposableLambdaKt.composableLambdaInstance(-1983397054, false, ComposableSlot.Slot17);

  public static final ComposableLambda composableLambda26 = ComposableLambdaKt.composableLambdaInstance(-1766093410, false, ComposableSlot.Slot28);

  /**
   * IndexedComposableLambda is the fourteenth class initialized, here at lambda9, and lambda20
   * follows on the next field. Its static initializer runs while composableLambda27 onward are
   * still null. So if it called getComposableLambda261 to 288, which return wrappers of its own
   * fields, each call would give null.
   */
  public static final ComposableLambda composableLambda27 = ComposableLambdaKt.composableLambdaInstance(377390751, false, IndexedComposableLambda.lambda9);

  public static final ComposableLambda composableLambda28 = ComposableLambdaKt.composableLambdaInstance(-1774092384, false, IndexedComposableLambda.lambda20);

  public static final ComposableLambda composableLambda29 = ComposableLambdaKt.composableLambdaInstance(586695421, false, ComposableLambdaHolder.instance1);

  public static final ComposableLambda composableLambda30 = ComposableLambdaKt.composableLambdaInstance(-1564787714, false, ComposableLambdaHolder.instance13);

  public static final ComposableLambda composableLambda31 = ComposableLambdaKt.composableLambdaInstance(578696447, false, ComposableLambdaHolder.instance24);

  /**
   * SingletonLambdaA's static initializer runs fifteenth, here. slot5 is bound now, and slot16 and
   * slot27 on the next two fields. Its other 27 slots are read at composableLambda315 to 341, all
   * within the getter span.
   */
  public static final ComposableLambda composableLambda32 = ComposableLambdaKt.composableLambdaInstance(-1355483044, false, SingletonLambdaA.slot5);

  public static final ComposableLambda composableLambda33 = ComposableLambdaKt.composableLambdaInstance(788001117, false, SingletonLambdaA.slot16);

  public static final ComposableLambda composableLambda34 = ComposableLambdaKt.composableLambdaInstance(997305787, false, SingletonLambdaA.slot27);

  /**
   * SingletonLambdaB is initialized sixteenth, at slot8, and slot19 follows. Its remaining 28
   * slots are read at composableLambda342 to 369. Only slot0 to slot3, at 342 to 345, get getters.
   */
  public static final ComposableLambda composableLambda35 = ComposableLambdaKt.composableLambdaInstance(-1154177348, false, SingletonLambdaB.slot8);

  public static final ComposableLambda composableLambda36 = ComposableLambdaKt.composableLambdaInstance(989306813, false, SingletonLambdaB.slot19);

  /**
   * IndexedLambda is the seventeenth class initialized, at Variant0, with Variant11 and Variant22
   * next. Its other 27 fields, at composableLambda370 to 396, fall after the getter span and can
   * only be read as fields.
   */
  public static final ComposableLambda composableLambda37 = ComposableLambdaKt.composableLambdaInstance(-944872678, false, IndexedLambda.Variant0);

  public static final ComposableLambda composableLambda38 = ComposableLambdaKt.composableLambdaInstance(1198611483, false, IndexedLambda.Variant11);

  public static final ComposableLambda composableLambda39 = ComposableLambdaKt.composableLambdaInstance(-952871652, false, IndexedLambda.Variant22);

  /**
   * IndexedFunction.action3 went to composableLambda4, while action4, action15 and action26 sit
   * here. Field numbers in SharedKeys do not follow source indices, so find a binding by searching
   * for the source name rather than by arithmetic on numbers.
   */
  public static final ComposableLambda composableLambda40 = ComposableLambdaKt.composableLambdaInstance(1190612509, false, IndexedFunction.action4);

  public static final ComposableLambda composableLambda41 = ComposableLambdaKt.composableLambdaInstance(-960870626, false, IndexedFunction.action15);

  public static final ComposableLambda composableLambda42 = ComposableLambdaKt.composableLambdaInstance(1182613535, false, IndexedFunction.action26);

  /**
   * ComposableLambdaSetC's static initializer runs eighteenth, at lambda7. lambda18 and lambda29
   * follow. Its remaining 27 fields are bound at composableLambda423 to 449.
   */
  public static final ComposableLambda composableLambda43 = ComposableLambdaKt.composableLambdaInstance(642473964, false, ComposableLambdaSetC.lambda7);

  public static final ComposableLambda composableLambda44 = ComposableLambdaKt.composableLambdaInstance(-1628993781, false, ComposableLambdaSetC.lambda18);

  public static final ComposableLambda composableLambda45 = ComposableLambdaKt.composableLambdaInstance(394505770, false, ComposableLambdaSetC.lambda29);

  /**
   * ComposableLambdaGroup is initialized nineteenth, at lambda10, with lambda21 on the next field.
   * Its other 28 fields are read at composableLambda450 to 477.
   */
  public static final ComposableLambda composableLambda46 = ComposableLambdaKt.composableLambdaInstance(-1876961975, false, ComposableLambdaGroup.lambda10);

  public static final ComposableLambda composableLambda47 = ComposableLambdaKt.composableLambdaInstance(-1299704501, false, ComposableLambdaGroup.lambda21);

  /**
   * BreathStep was initialized by composableLambda5, so reading lambda2, lambda13 and lambda25 in
   * these three fields triggers no further class initialization.
   */
  public static final ComposableLambda composableLambda48 = ComposableLambdaKt.composableLambdaInstance(723795050, false, BreathStep.lambda2);

  public static final ComposableLambda composableLambda49 = ComposableLambdaKt.composableLambdaInstance(-1547672695, false, BreathStep.lambda13);

  public static final ComposableLambda composableLambda50 = ComposableLambdaKt.composableLambdaInstance(1053084330, false, BreathStep.lambda25);

  /**
   * ComposableSingletons2 is the twentieth class initialized, here at lambda6, with lambda17 and
   * lambda28 next. Its other 27 fields are read at composableLambda504 to 530.
   */
  public static final ComposableLambda composableLambda51 = ComposableLambdaKt.composableLambdaInstance(-1218383415, false, ComposableSingletons2.lambda6);

  public static final ComposableLambda composableLambda52 = ComposableLambdaKt.composableLambdaInstance(805116136, false, ComposableSingletons2.lambda17);

  public static final ComposableLambda composableLambda53 = ComposableLambdaKt.composableLambdaInstance(-1466351609, false, ComposableSingletons2.lambda28);

  /**
   * LambdaSwitch's static initializer runs twenty-first, at variant9, and variant20 follows. Its
   * remaining 28 fields are read at composableLambda531 to 558.
   */
  public static final ComposableLambda composableLambda54 = ComposableLambdaKt.composableLambdaInstance(-889094135, false, LambdaSwitch.variant9);

  public static final ComposableLambda composableLambda55 = ComposableLambdaKt.composableLambdaInstance(1134405416, false, LambdaSwitch.variant20);

  /**
   * ComposableLambdaTable is initialized twenty-second, at lambda1, followed by lambda12 and
   * lambda23. The other 27 are read at composableLambda559 to 585.
   */
  public static final ComposableLambda composableLambda56 = ComposableLambdaKt.composableLambdaInstance(-1137062329, false, ComposableLambdaTable.lambda1);

  public static final ComposableLambda composableLambda57 = ComposableLambdaKt.composableLambdaInstance(-468466271, false, ComposableLambdaTable.lambda12);

  public static final ComposableLambda composableLambda58 = ComposableLambdaKt.composableLambdaInstance(110299874, false, ComposableLambdaTable.lambda23);

  /**
   * Modifier2 was initialized at composableLambda6. It supplies lambda4, lambda16 and lambda27
   * here, and with lambda15 these four are its only fields read before composableLambda586.
   */
  public static final ComposableLambda composableLambda59 = ComposableLambdaKt.composableLambdaInstance(689066019, false, Modifier2.lambda4);

  public static final ComposableLambda composableLambda60 = ComposableLambdaKt.composableLambdaInstance(611075776, false, Modifier2.lambda16);

  public static final ComposableLambda composableLambda61 = ComposableLambdaKt.composableLambdaInstance(1189841921, false, Modifier2.lambda27);

  /**
   * ComposableSlot2 is the twenty-third class initialized, at slot8, with slot19 on the next
   * field. Its other 28 slots are read at composableLambda612 to 639.
   */
  public static final ComposableLambda composableLambda62 = ComposableLambdaKt.composableLambdaInstance(1768608066, false, ComposableSlot2.slot8);

  public static final ComposableLambda composableLambda63 = ComposableLambdaKt.composableLambdaInstance(1690617823, false, ComposableSlot2.slot19);

  /**
   * ComposableLambdaStore's static initializer runs twenty-fourth, at lambda0. lambda11 and
   * lambda22 follow, and its remaining 27 fields are read at composableLambda640 to 666.
   */
  public static final ComposableLambda composableLambda64 = ComposableLambdaKt.composableLambdaInstance(-2025583328, false, ComposableLambdaStore.lambda0);

  public static final ComposableLambda composableLambda65 = ComposableLambdaKt.composableLambdaInstance(-1446817183, false, ComposableLambdaStore.lambda11);

  public static final ComposableLambda composableLambda66 = ComposableLambdaKt.composableLambdaInstance(-1524807426, false, ComposableLambdaStore.lambda22);

  /**
   * ButtonVariant is initialized twenty-fifth, at lambda3, with lambda14 and lambda25 next. Its
   * other 27 fields are read at composableLambda667 to 693.
   */
  public static final ComposableLambda composableLambda67 = ComposableLambdaKt.composableLambdaInstance(-946041281, false, ButtonVariant.lambda3);

  public static final ComposableLambda composableLambda68 = ComposableLambdaKt.composableLambdaInstance(-367275136, false, ButtonVariant.lambda14);

  public static final ComposableLambda composableLambda69 = ComposableLambdaKt.composableLambdaInstance(-445265379, false, ButtonVariant.lambda25);

  /**
   * CloudServices was initialized at composableLambda7, so lambda7, lambda18 and lambda29 here are
   * plain field loads. With lambda6 these are its four early bindings.
   */
  public static final ComposableLambda composableLambda70 = ComposableLambdaKt.composableLambdaInstance(133500766, false, CloudServices.lambda7);

  public static final ComposableLambda composableLambda71 = ComposableLambdaKt.composableLambdaInstance(712266911, false, CloudServices.lambda18);

  public static final ComposableLambda composableLambda72 = ComposableLambdaKt.composableLambdaInstance(634276668, false, CloudServices.lambda29);

  /**
   * ComposableLambdaSetA is the twenty-sixth and last class to be initialized, at lambda10. From
   * this field on, the remaining 691 initializers only read classes that are already initialized.
   * Any class-initializer failure must therefore have happened at or before this field.
   */
  public static final ComposableLambda composableLambda73 = ComposableLambdaKt.composableLambdaInstance(1213042813, false, ComposableLambdaSetA.lambda10);

  public static final ComposableLambda composableLambda74 = ComposableLambdaKt.composableLambdaInstance(1791808958, false, ComposableLambdaSetA.lambda21);

  /**
   * This begins the second ComposableLambdaSetB run, which covers composableLambda75 to 86.
   * lambda22 is left out of the run because composableLambda8 already took it.
   */
  public static final ComposableLambda composableLambda75 = ComposableLambdaKt.composableLambdaInstance(-1924392193, false, ComposableLambdaSetB.lambda2);

  public static final ComposableLambda composableLambda76 = ComposableLambdaKt.composableLambdaInstance(1713818715, false, ComposableLambdaSetB.lambda13);

  public static final ComposableLambda composableLambda77 = ComposableLambdaKt.composableLambdaInstance(-2002382436, false, ComposableLambdaSetB.lambda19);

  public static final ComposableLambda composableLambda78 = ComposableLambdaKt.composableLambdaInstance(-1423616291, false, ComposableLambdaSetB.lambda20);

  public static final ComposableLambda composableLambda79 = ComposableLambdaKt.composableLambdaInstance(-844850146, false, ComposableLambdaSetB.lambda21);

  /**
   * ComposableLambdaSetB.lambda22 is skipped between lambda21 and lambda23 because
   * composableLambda8 holds it. Each SetB field is wrapped only once.
   */
  public static final ComposableLambda composableLambda80 = ComposableLambdaKt.composableLambdaInstance(-1501606534, false, ComposableLambdaSetB.lambda23);

  public static final ComposableLambda composableLambda81 = ComposableLambdaKt.composableLambdaInstance(-922840389, false, ComposableLambdaSetB.lambda24);

  public static final ComposableLambda composableLambda82 = ComposableLambdaKt.composableLambdaInstance(-344074244, false, ComposableLambdaSetB.lambda25);

  public static final ComposableLambda composableLambda83 = ComposableLambdaKt.composableLambdaInstance(234691901, false, ComposableLambdaSetB.lambda26);

  public static final ComposableLambda composableLambda84 = ComposableLambdaKt.composableLambdaInstance(813458046, false, ComposableLambdaSetB.lambda27);

  public static final ComposableLambda composableLambda85 = ComposableLambdaKt.composableLambdaInstance(1392224191, false, ComposableLambdaSetB.lambda28);

  public static final ComposableLambda composableLambda86 = ComposableLambdaKt.composableLambdaInstance(1970990336, false, ComposableLambdaSetB.lambda29);

  /**
   * The IconComposables run starts here. lambda3 is already bound to composableLambda9, so the run
   * goes lambda0, 1 and 2, then lambda4 to 13 from composableLambda90.
   */
  public static final ComposableLambda composableLambda87 = ComposableLambdaKt.composableLambdaInstance(-422064487, false, IconComposables.lambda0);

  public static final ComposableLambda composableLambda88 = ComposableLambdaKt.composableLambdaInstance(156701658, false, IconComposables.lambda1);

  public static final ComposableLambda composableLambda89 = ComposableLambdaKt.composableLambdaInstance(735467803, false, IconComposables.lambda2);

  public static final ComposableLambda composableLambda90 = ComposableLambdaKt.composableLambdaInstance(1314233948, false, IconComposables.lambda4);

  public static final ComposableLambda composableLambda91 = ComposableLambdaKt.composableLambdaInstance(1893000093, false, IconComposables.lambda5);

  public static final ComposableLambda composableLambda92 = ComposableLambdaKt.composableLambdaInstance(-1823201058, false, IconComposables.lambda6);

  public static final ComposableLambda composableLambda93 = ComposableLambdaKt.composableLambdaInstance(657477560, false, IconComposables.lambda7);

  public static final ComposableLambda composableLambda94 = ComposableLambdaKt.composableLambdaInstance(1236243705, false, IconComposables.lambda8);

  public static final ComposableLambda composableLambda95 = ComposableLambdaKt.composableLambdaInstance(1815009850, false, IconComposables.lambda9);

  public static final ComposableLambda composableLambda96 = ComposableLambdaKt.composableLambdaInstance(-601204470, false, IconComposables.lambda10);

  public static final ComposableLambda composableLambda97 = ComposableLambdaKt.composableLambdaInstance(160676841, false, IconComposables.lambda11);

  public static final ComposableLambda composableLambda98 = ComposableLambdaKt.composableLambdaInstance(922558152, false, IconComposables.lambda12);

  /**
   * This is the last IconComposables read. Its 14 fields, lambda0 to lambda13, have each been
   * wrapped once, and no later initializer reads the class again.
   */
  public static final ComposableLambda composableLambda99 = ComposableLambdaKt.composableLambdaInstance(478337577, false, IconComposables.lambda13);

  /**
   * From here to composableLambda125, every initializer reads IndexedComposable. The run fills
   * indices 2 to 29 except 12 and 23, which composableLambda11 and 12 took.
   */
  public static final ComposableLambda composableLambda100 = ComposableLambdaKt.composableLambdaInstance(1240218888, false, IndexedComposable.composable2);

  public static final ComposableLambda composableLambda101 = ComposableLambdaKt.composableLambdaInstance(2002100199, false, IndexedComposable.composable3);

  public static final ComposableLambda composableLambda102 = ComposableLambdaKt.composableLambdaInstance(1557879624, false, IndexedComposable.composable4);

  public static final ComposableLambda composableLambda103 = ComposableLambdaKt.composableLambdaInstance(-1975206361, false, IndexedComposable.composable5);

  public static final ComposableLambda composableLambda104 = ComposableLambdaKt.composableLambdaInstance(-1213325050, false, IndexedComposable.composable6);

  public static final ComposableLambda composableLambda105 = ComposableLambdaKt.composableLambdaInstance(-1657545625, false, IndexedComposable.composable7);

  public static final ComposableLambda composableLambda106 = ComposableLambdaKt.composableLambdaInstance(-895664314, false, IndexedComposable.composable8);

  public static final ComposableLambda composableLambda107 = ComposableLambdaKt.composableLambdaInstance(-133783003, false, IndexedComposable.composable9);

  public static final ComposableLambda composableLambda108 = ComposableLambdaKt.composableLambdaInstance(-578003578, false, IndexedComposable.composable10);

  public static final ComposableLambda composableLambda109 = ComposableLambdaKt.composableLambdaInstance(183877733, false, IndexedComposable.composable11);

  public static final ComposableLambda composableLambda110 = ComposableLambdaKt.composableLambdaInstance(945759044, false, IndexedComposable.composable13);

  public static final ComposableLambda composableLambda111 = ComposableLambdaKt.composableLambdaInstance(1707640355, false, IndexedComposable.composable14);

  public static final ComposableLambda composableLambda112 = ComposableLambdaKt.composableLambdaInstance(501538469, false, IndexedComposable.composable15);

  public static final ComposableLambda composableLambda113 = ComposableLambdaKt.composableLambdaInstance(1263419780, false, IndexedComposable.composable16);

  public static final ComposableLambda composableLambda114 = ComposableLambdaKt.composableLambdaInstance(2025301091, false, IndexedComposable.composable17);

  public static final ComposableLambda composableLambda115 = ComposableLambdaKt.composableLambdaInstance(1581080516, false, IndexedComposable.composable18);

  public static final ComposableLambda composableLambda116 = ComposableLambdaKt.composableLambdaInstance(-1952005469, false, IndexedComposable.composable19);

  public static final ComposableLambda composableLambda117 = ComposableLambdaKt.composableLambdaInstance(-1190124158, false, IndexedComposable.composable20);

  public static final ComposableLambda composableLambda118 = ComposableLambdaKt.composableLambdaInstance(-1634344733, false, IndexedComposable.composable21);

  public static final ComposableLambda composableLambda119 = ComposableLambdaKt.composableLambdaInstance(-872463422, false, IndexedComposable.composable22);

  public static final ComposableLambda composableLambda120 = ComposableLambdaKt.composableLambdaInstance(-110582111, false, IndexedComposable.composable24);

  public static final ComposableLambda composableLambda121 = ComposableLambdaKt.composableLambdaInstance(-554802686, false, IndexedComposable.composable25);

  public static final ComposableLambda composableLambda122 = ComposableLambdaKt.composableLambdaInstance(207078625, false, IndexedComposable.composable26);

  public static final ComposableLambda composableLambda123 = ComposableLambdaKt.composableLambdaInstance(968959936, false, IndexedComposable.composable27);

  public static final ComposableLambda composableLambda124 = ComposableLambdaKt.composableLambdaInstance(524739361, false, IndexedComposable.composable28);

  /**
   * This is the last read of IndexedComposable. With composableLambda1 and 10 to 12 earlier, each
   * of its fields composable0 to composable29 has now been wrapped exactly once.
   */
  public static final ComposableLambda composableLambda125 = ComposableLambdaKt.composableLambdaInstance(1286620672, false, IndexedComposable.composable29);

  /**
   * The SlotActionLambda run starts here and covers composableLambda126 to 152. It skips variant4,
   * variant15 and variant26, which were bound at composableLambda13 to 15.
   */
  public static final ComposableLambda composableLambda126 = ComposableLambdaKt.composableLambdaInstance(2048501983, false, SlotActionLambda.variant0);

  public static final ComposableLambda composableLambda127 = ComposableLambdaKt.composableLambdaInstance(-1495139381, false, SlotActionLambda.variant1);

  public static final ComposableLambda composableLambda128 = ComposableLambdaKt.composableLambdaInstance(-733258070, false, SlotActionLambda.variant2);

  public static final ComposableLambda composableLambda129 = ComposableLambdaKt.composableLambdaInstance(28623241, false, SlotActionLambda.variant3);

  public static final ComposableLambda composableLambda130 = ComposableLambdaKt.composableLambdaInstance(-415597334, false, SlotActionLambda.variant5);

  public static final ComposableLambda composableLambda131 = ComposableLambdaKt.composableLambdaInstance(346283977, false, SlotActionLambda.variant6);

  public static final ComposableLambda composableLambda132 = ComposableLambdaKt.composableLambdaInstance(1108165288, false, SlotActionLambda.variant7);

  public static final ComposableLambda composableLambda133 = ComposableLambdaKt.composableLambdaInstance(663944713, false, SlotActionLambda.variant8);

  public static final ComposableLambda composableLambda134 = ComposableLambdaKt.composableLambdaInstance(1425826024, false, SlotActionLambda.variant9);

  public static final ComposableLambda composableLambda135 = ComposableLambdaKt.composableLambdaInstance(-2107259961, false, SlotActionLambda.variant10);

  public static final ComposableLambda composableLambda136 = ComposableLambdaKt.composableLambdaInstance(1743486760, false, SlotActionLambda.variant11);

  public static final ComposableLambda composableLambda137 = ComposableLambdaKt.composableLambdaInstance(-1789599225, false, SlotActionLambda.variant12);

  public static final ComposableLambda composableLambda138 = ComposableLambdaKt.composableLambdaInstance(-1027717914, false, SlotActionLambda.variant13);

  public static final ComposableLambda composableLambda139 = ComposableLambdaKt.composableLambdaInstance(-265836603, false, SlotActionLambda.variant14);

  public static final ComposableLambda composableLambda140 = ComposableLambdaKt.composableLambdaInstance(496044708, false, SlotActionLambda.variant16);

  public static final ComposableLambda composableLambda141 = ComposableLambdaKt.composableLambdaInstance(-1471938489, false, SlotActionLambda.variant17);

  public static final ComposableLambda composableLambda142 = ComposableLambdaKt.composableLambdaInstance(-710057178, false, SlotActionLambda.variant18);

  public static final ComposableLambda composableLambda143 = ComposableLambdaKt.composableLambdaInstance(51824133, false, SlotActionLambda.variant19);

  public static final ComposableLambda composableLambda144 = ComposableLambdaKt.composableLambdaInstance(-392396442, false, SlotActionLambda.variant20);

  public static final ComposableLambda composableLambda145 = ComposableLambdaKt.composableLambdaInstance(369484869, false, SlotActionLambda.variant21);

  public static final ComposableLambda composableLambda146 = ComposableLambdaKt.composableLambdaInstance(1131366180, false, SlotActionLambda.variant22);

  public static final ComposableLambda composableLambda147 = ComposableLambdaKt.composableLambdaInstance(1893247491, false, SlotActionLambda.variant23);

  public static final ComposableLambda composableLambda148 = ComposableLambdaKt.composableLambdaInstance(687145605, false, SlotActionLambda.variant24);

  public static final ComposableLambda composableLambda149 = ComposableLambdaKt.composableLambdaInstance(1449026916, false, SlotActionLambda.variant25);

  public static final ComposableLambda composableLambda150 = ComposableLambdaKt.composableLambdaInstance(-2084059069, false, SlotActionLambda.variant27);

  public static final ComposableLambda composableLambda151 = ComposableLambdaKt.composableLambdaInstance(1766687652, false, SlotActionLambda.variant28);

  /**
   * This completes SlotActionLambda: variant0 to variant29 are each wrapped once, and 612
   * initializers remain after this one.
   */
  public static final ComposableLambda composableLambda152 = ComposableLambdaKt.composableLambdaInstance(-1766398333, false, SlotActionLambda.variant29);

  /**
   * The ComposableSingletons run starts here and covers composableLambda153 to 179. It skips
   * lambda7, lambda18 and lambda29, which composableLambda16 to 18 hold.
   */
  public static final ComposableLambda composableLambda153 = ComposableLambdaKt.composableLambdaInstance(-1004517022, false, ComposableSingletons.lambda0);

  public static final ComposableLambda composableLambda154 = ComposableLambdaKt.composableLambdaInstance(-1448737597, false, ComposableSingletons.lambda1);

  public static final ComposableLambda composableLambda155 = ComposableLambdaKt.composableLambdaInstance(-686856286, false, ComposableSingletons.lambda2);

  /**
   * This is the first field with a getter. getComposableLambda156 to getComposableLambda345 each
   * return the field with the same number, and no other field has one.
   */
  public static final ComposableLambda composableLambda156 = ComposableLambdaKt.composableLambdaInstance(75025025, false, ComposableSingletons.lambda3);

  public static final ComposableLambda composableLambda157 = ComposableLambdaKt.composableLambdaInstance(836906336, false, ComposableSingletons.lambda4);

  public static final ComposableLambda composableLambda158 = ComposableLambdaKt.composableLambdaInstance(-369195550, false, ComposableSingletons.lambda5);

  public static final ComposableLambda composableLambda159 = ComposableLambdaKt.composableLambdaInstance(392685761, false, ComposableSingletons.lambda6);

  public static final ComposableLambda composableLambda160 = ComposableLambdaKt.composableLambdaInstance(1154567072, false, ComposableSingletons.lambda8);

  public static final ComposableLambda composableLambda161 = ComposableLambdaKt.composableLambdaInstance(1916448383, false, ComposableSingletons.lambda9);

  public static final ComposableLambda composableLambda162 = ComposableLambdaKt.composableLambdaInstance(-1616637602, false, ComposableSingletons.lambda10);

  public static final ComposableLambda composableLambda163 = ComposableLambdaKt.composableLambdaInstance(1905893004, false, ComposableSingletons.lambda11);

  public static final ComposableLambda composableLambda164 = ComposableLambdaKt.composableLambdaInstance(-1627192981, false, ComposableSingletons.lambda12);

  public static final ComposableLambda composableLambda165 = ComposableLambdaKt.composableLambdaInstance(-865311670, false, ComposableSingletons.lambda13);

  public static final ComposableLambda composableLambda166 = ComposableLambdaKt.composableLambdaInstance(-103430359, false, ComposableSingletons.lambda14);

  public static final ComposableLambda composableLambda167 = ComposableLambdaKt.composableLambdaInstance(-1309532245, false, ComposableSingletons.lambda15);

  public static final ComposableLambda composableLambda168 = ComposableLambdaKt.composableLambdaInstance(-547650934, false, ComposableSingletons.lambda16);

  public static final ComposableLambda composableLambda169 = ComposableLambdaKt.composableLambdaInstance(214230377, false, ComposableSingletons.lambda17);

  public static final ComposableLambda composableLambda170 = ComposableLambdaKt.composableLambdaInstance(-229990198, false, ComposableSingletons.lambda19);

  public static final ComposableLambda composableLambda171 = ComposableLambdaKt.composableLambdaInstance(531891113, false, ComposableSingletons.lambda20);

  public static final ComposableLambda composableLambda172 = ComposableLambdaKt.composableLambdaInstance(1293772424, false, ComposableSingletons.lambda21);

  public static final ComposableLambda composableLambda173 = ComposableLambdaKt.composableLambdaInstance(849551849, false, ComposableSingletons.lambda22);

  public static final ComposableLambda composableLambda174 = ComposableLambdaKt.composableLambdaInstance(1611433160, false, ComposableSingletons.lambda23);

  public static final ComposableLambda composableLambda175 = ComposableLambdaKt.composableLambdaInstance(-1921652825, false, ComposableSingletons.lambda24);

  public static final ComposableLambda composableLambda176 = ComposableLambdaKt.composableLambdaInstance(-1159771514, false, ComposableSingletons.lambda25);

  public static final ComposableLambda composableLambda177 = ComposableLambdaKt.composableLambdaInstance(1929093896, false, ComposableSingletons.lambda26);

  public static final ComposableLambda composableLambda178 = ComposableLambdaKt.composableLambdaInstance(-1603992089, false, ComposableSingletons.lambda27);

  /**
   * This is the last ComposableSingletons read and the last one its getter span covers. All 30 of
   * its fields, lambda0 to lambda29, are now wrapped once.
   */
  public static final ComposableLambda composableLambda179 = ComposableLambdaKt.composableLambdaInstance(-842110778, false, ComposableSingletons.lambda28);

  /**
   * The ComposeLambda run starts here and covers composableLambda180 to 206. lambda10, lambda21
   * and lambda22 are absent from it because composableLambda19, 2 and 20 took them.
   */
  public static final ComposableLambda composableLambda180 = ComposableLambdaKt.composableLambdaInstance(-1286331353, false, ComposeLambda.lambda0);

  public static final ComposableLambda composableLambda181 = ComposableLambdaKt.composableLambdaInstance(-524450042, false, ComposeLambda.lambda1);

  public static final ComposableLambda composableLambda182 = ComposableLambdaKt.composableLambdaInstance(237431269, false, ComposeLambda.lambda2);

  public static final ComposableLambda composableLambda183 = ComposableLambdaKt.composableLambdaInstance(-206789306, false, ComposeLambda.lambda3);

  public static final ComposableLambda composableLambda184 = ComposableLambdaKt.composableLambdaInstance(555092005, false, ComposeLambda.lambda4);

  public static final ComposableLambda composableLambda185 = ComposableLambdaKt.composableLambdaInstance(1316973316, false, ComposeLambda.lambda5);

  public static final ComposableLambda composableLambda186 = ComposableLambdaKt.composableLambdaInstance(872752741, false, ComposeLambda.lambda6);

  public static final ComposableLambda composableLambda187 = ComposableLambdaKt.composableLambdaInstance(1634634052, false, ComposeLambda.lambda7);

  public static final ComposableLambda composableLambda188 = ComposableLambdaKt.composableLambdaInstance(-1898451933, false, ComposeLambda.lambda8);

  public static final ComposableLambda composableLambda189 = ComposableLambdaKt.composableLambdaInstance(1952294788, false, ComposeLambda.lambda9);

  public static final ComposableLambda composableLambda190 = ComposableLambdaKt.composableLambdaInstance(-1580791197, false, ComposeLambda.lambda11);

  public static final ComposableLambda composableLambda191 = ComposableLambdaKt.composableLambdaInstance(-1263130461, false, ComposeLambda.lambda12);

  public static final ComposableLambda composableLambda192 = ComposableLambdaKt.composableLambdaInstance(-501249150, false, ComposeLambda.lambda13);

  public static final ComposableLambda composableLambda193 = ComposableLambdaKt.composableLambdaInstance(260632161, false, ComposeLambda.lambda14);

  public static final ComposableLambda composableLambda194 = ComposableLambdaKt.composableLambdaInstance(1011958093, false, ComposeLambda.lambda15);

  public static final ComposableLambda composableLambda195 = ComposableLambdaKt.composableLambdaInstance(1773839404, false, ComposeLambda.lambda16);

  public static final ComposableLambda composableLambda196 = ComposableLambdaKt.composableLambdaInstance(-1759246581, false, ComposeLambda.lambda17);

  public static final ComposableLambda composableLambda197 = ComposableLambdaKt.composableLambdaInstance(2091500140, false, ComposeLambda.lambda18);

  public static final ComposableLambda composableLambda198 = ComposableLambdaKt.composableLambdaInstance(-1441585845, false, ComposeLambda.lambda19);

  public static final ComposableLambda composableLambda199 = ComposableLambdaKt.composableLambdaInstance(-679704534, false, ComposeLambda.lambda20);

  public static final ComposableLambda composableLambda200 = ComposableLambdaKt.composableLambdaInstance(-1123925109, false, ComposeLambda.lambda23);

  public static final ComposableLambda composableLambda201 = ComposableLambdaKt.composableLambdaInstance(-362043798, false, ComposeLambda.lambda24);

  public static final ComposableLambda composableLambda202 = ComposableLambdaKt.composableLambdaInstance(399837513, false, ComposeLambda.lambda25);

  public static final ComposableLambda composableLambda203 = ComposableLambdaKt.composableLambdaInstance(-44383062, false, ComposeLambda.lambda26);

  public static final ComposableLambda composableLambda204 = ComposableLambdaKt.composableLambdaInstance(717498249, false, ComposeLambda.lambda27);

  public static final ComposableLambda composableLambda205 = ComposableLambdaKt.composableLambdaInstance(1479379560, false, ComposeLambda.lambda28);

  /**
   * This completes ComposeLambda. With its three early bindings, each of lambda0 to lambda29 is
   * wrapped once, and getComposableLambda180 to 206 expose 27 of them.
   */
  public static final ComposableLambda composableLambda206 = ComposableLambdaKt.composableLambdaInstance(1035158985, false, ComposeLambda.lambda29);

  /**
   * The ContentLambda run starts here and covers composableLambda207 to 233. It skips block3,
   * block14 and block25, which composableLambda21 to 23 hold.
   */
  public static final ComposableLambda composableLambda207 = ComposableLambdaKt.composableLambdaInstance(1797040296, false, ContentLambda.block0);

  public static final ComposableLambda composableLambda208 = ComposableLambdaKt.composableLambdaInstance(-1736045689, false, ContentLambda.block1);

  public static final ComposableLambda composableLambda209 = ComposableLambdaKt.composableLambdaInstance(2114701032, false, ContentLambda.block2);

  public static final ComposableLambda composableLambda210 = ComposableLambdaKt.composableLambdaInstance(-1418384953, false, ContentLambda.block4);

  public static final ComposableLambda composableLambda211 = ComposableLambdaKt.composableLambdaInstance(-1100724217, false, ContentLambda.block5);

  public static final ComposableLambda composableLambda212 = ComposableLambdaKt.composableLambdaInstance(-338842906, false, ContentLambda.block6);

  public static final ComposableLambda composableLambda213 = ComposableLambdaKt.composableLambdaInstance(-21182170, false, ContentLambda.block7);

  public static final ComposableLambda composableLambda214 = ComposableLambdaKt.composableLambdaInstance(740699141, false, ContentLambda.block8);

  public static final ComposableLambda composableLambda215 = ComposableLambdaKt.composableLambdaInstance(1502580452, false, ContentLambda.block9);

  public static final ComposableLambda composableLambda216 = ComposableLambdaKt.composableLambdaInstance(1058359877, false, ContentLambda.block10);

  public static final ComposableLambda composableLambda217 = ComposableLambdaKt.composableLambdaInstance(1820241188, false, ContentLambda.block11);

  public static final ComposableLambda composableLambda218 = ComposableLambdaKt.composableLambdaInstance(-1712844797, false, ContentLambda.block12);

  public static final ComposableLambda composableLambda219 = ComposableLambdaKt.composableLambdaInstance(2137901924, false, ContentLambda.block13);

  public static final ComposableLambda composableLambda220 = ComposableLambdaKt.composableLambdaInstance(-1395184061, false, ContentLambda.block15);

  public static final ComposableLambda composableLambda221 = ComposableLambdaKt.composableLambdaInstance(118023182, false, ContentLambda.block16);

  public static final ComposableLambda composableLambda222 = ComposableLambdaKt.composableLambdaInstance(879904493, false, ContentLambda.block17);

  public static final ComposableLambda composableLambda223 = ComposableLambdaKt.composableLambdaInstance(1641785804, false, ContentLambda.block18);

  public static final ComposableLambda composableLambda224 = ComposableLambdaKt.composableLambdaInstance(1197565229, false, ContentLambda.block19);

  public static final ComposableLambda composableLambda225 = ComposableLambdaKt.composableLambdaInstance(1959446540, false, ContentLambda.block20);

  public static final ComposableLambda composableLambda226 = ComposableLambdaKt.composableLambdaInstance(-1573639445, false, ContentLambda.block21);

  public static final ComposableLambda composableLambda227 = ComposableLambdaKt.composableLambdaInstance(-2017860020, false, ContentLambda.block22);

  public static final ComposableLambda composableLambda228 = ComposableLambdaKt.composableLambdaInstance(-1255978709, false, ContentLambda.block23);

  public static final ComposableLambda composableLambda229 = ComposableLambdaKt.composableLambdaInstance(-494097398, false, ContentLambda.block24);

  public static final ComposableLambda composableLambda230 = ComposableLambdaKt.composableLambdaInstance(267783913, false, ContentLambda.block26);

  public static final ComposableLambda composableLambda231 = ComposableLambdaKt.composableLambdaInstance(-938317973, false, ContentLambda.block27);

  public static final ComposableLambda composableLambda232 = ComposableLambdaKt.composableLambdaInstance(-176436662, false, ContentLambda.block28);

  /**
   * This is the last ContentLambda read. All of block0 to block29 are wrapped once, and 271
   * initializers follow.
   */
  public static final ComposableLambda composableLambda233 = ComposableLambdaKt.composableLambdaInstance(585444649, false, ContentLambda.block29);

  /**
   * The ComposableSlot run starts here and covers composableLambda234 to 260. It skips Slot6,
   * Slot17 and Slot28, which composableLambda24 to 26 hold.
   */
  public static final ComposableLambda composableLambda234 = ComposableLambdaKt.composableLambdaInstance(141224074, false, ComposableSlot.Slot0);

  public static final ComposableLambda composableLambda235 = ComposableLambdaKt.composableLambdaInstance(903105385, false, ComposableSlot.Slot1);

  public static final ComposableLambda composableLambda236 = ComposableLambdaKt.composableLambdaInstance(1664986696, false, ComposableSlot.Slot2);

  public static final ComposableLambda composableLambda237 = ComposableLambdaKt.composableLambdaInstance(1220766121, false, ComposableSlot.Slot3);

  public static final ComposableLambda composableLambda238 = ComposableLambdaKt.composableLambdaInstance(1982647432, false, ComposableSlot.Slot4);

  public static final ComposableLambda composableLambda239 = ComposableLambdaKt.composableLambdaInstance(-1550438553, false, ComposableSlot.Slot5);

  public static final ComposableLambda composableLambda240 = ComposableLambdaKt.composableLambdaInstance(-1994659128, false, ComposableSlot.Slot7);

  public static final ComposableLambda composableLambda241 = ComposableLambdaKt.composableLambdaInstance(-1232777817, false, ComposableSlot.Slot8);

  public static final ComposableLambda composableLambda242 = ComposableLambdaKt.composableLambdaInstance(-470896506, false, ComposableSlot.Slot9);

  public static final ComposableLambda composableLambda243 = ComposableLambdaKt.composableLambdaInstance(-915117081, false, ComposableSlot.Slot10);

  public static final ComposableLambda composableLambda244 = ComposableLambdaKt.composableLambdaInstance(-153235770, false, ComposableSlot.Slot11);

  public static final ComposableLambda composableLambda245 = ComposableLambdaKt.composableLambdaInstance(608645541, false, ComposableSlot.Slot12);

  public static final ComposableLambda composableLambda246 = ComposableLambdaKt.composableLambdaInstance(164424966, false, ComposableSlot.Slot13);

  public static final ComposableLambda composableLambda247 = ComposableLambdaKt.composableLambdaInstance(926306277, false, ComposableSlot.Slot14);

  public static final ComposableLambda composableLambda248 = ComposableLambdaKt.composableLambdaInstance(1688187588, false, ComposableSlot.Slot15);

  public static final ComposableLambda composableLambda249 = ComposableLambdaKt.composableLambdaInstance(1243967013, false, ComposableSlot.Slot16);

  public static final ComposableLambda composableLambda250 = ComposableLambdaKt.composableLambdaInstance(2005848324, false, ComposableSlot.Slot18);

  public static final ComposableLambda composableLambda251 = ComposableLambdaKt.composableLambdaInstance(-1527237661, false, ComposableSlot.Slot19);

  public static final ComposableLambda composableLambda252 = ComposableLambdaKt.composableLambdaInstance(-775911729, false, ComposableSlot.Slot20);

  public static final ComposableLambda composableLambda253 = ComposableLambdaKt.composableLambdaInstance(-14030418, false, ComposableSlot.Slot21);

  public static final ComposableLambda composableLambda254 = ComposableLambdaKt.composableLambdaInstance(747850893, false, ComposableSlot.Slot22);

  public static final ComposableLambda composableLambda255 = ComposableLambdaKt.composableLambdaInstance(303630318, false, ComposableSlot.Slot23);

  public static final ComposableLambda composableLambda256 = ComposableLambdaKt.composableLambdaInstance(1065511629, false, ComposableSlot.Slot24);

  public static final ComposableLambda composableLambda257 = ComposableLambdaKt.composableLambdaInstance(1827392940, false, ComposableSlot.Slot25);

  public static final ComposableLambda composableLambda258 = ComposableLambdaKt.composableLambdaInstance(1383172365, false, ComposableSlot.Slot26);

  /**
   * The key 2145053676 lies 2429971 below the int maximum 2147483647. Raising this literal by more
   * than that would make it too large for an int and stop the file compiling.
   */
  public static final ComposableLambda composableLambda259 = ComposableLambdaKt.composableLambdaInstance(2145053676, false, ComposableSlot.Slot27);

  /**
   * This completes ComposableSlot: Slot0 to Slot29 each appear once, and 504 initializers remain.
   */
  public static final ComposableLambda composableLambda260 = ComposableLambdaKt.composableLambdaInstance(-1388032309, false, ComposableSlot.Slot29);

  /**
   * The IndexedComposableLambda run starts here and covers composableLambda261 to 288. lambda9 and
   * lambda20 are skipped because composableLambda27 and 28 hold them.
   */
  public static final ComposableLambda composableLambda261 = ComposableLambdaKt.composableLambdaInstance(-1832252884, false, IndexedComposableLambda.lambda0);

  public static final ComposableLambda composableLambda262 = ComposableLambdaKt.composableLambdaInstance(-1070371573, false, IndexedComposableLambda.lambda1);

  public static final ComposableLambda composableLambda263 = ComposableLambdaKt.composableLambdaInstance(-308490262, false, IndexedComposableLambda.lambda2);

  public static final ComposableLambda composableLambda264 = ComposableLambdaKt.composableLambdaInstance(453391049, false, IndexedComposableLambda.lambda3);

  public static final ComposableLambda composableLambda265 = ComposableLambdaKt.composableLambdaInstance(-752710837, false, IndexedComposableLambda.lambda4);

  public static final ComposableLambda composableLambda266 = ComposableLambdaKt.composableLambdaInstance(9170474, false, IndexedComposableLambda.lambda5);

  public static final ComposableLambda composableLambda267 = ComposableLambdaKt.composableLambdaInstance(771051785, false, IndexedComposableLambda.lambda6);

  public static final ComposableLambda composableLambda268 = ComposableLambdaKt.composableLambdaInstance(326831210, false, IndexedComposableLambda.lambda7);

  public static final ComposableLambda composableLambda269 = ComposableLambdaKt.composableLambdaInstance(1088712521, false, IndexedComposableLambda.lambda8);

  public static final ComposableLambda composableLambda270 = ComposableLambdaKt.composableLambdaInstance(1850593832, false, IndexedComposableLambda.lambda10);

  public static final ComposableLambda composableLambda271 = ComposableLambdaKt.composableLambdaInstance(-1682492153, false, IndexedComposableLambda.lambda11);

  public static final ComposableLambda composableLambda272 = ComposableLambdaKt.composableLambdaInstance(-920610842, false, IndexedComposableLambda.lambda12);

  public static final ComposableLambda composableLambda273 = ComposableLambdaKt.composableLambdaInstance(1406373257, false, IndexedComposableLambda.lambda13);

  public static final ComposableLambda composableLambda274 = ComposableLambdaKt.composableLambdaInstance(-2126712728, false, IndexedComposableLambda.lambda14);

  public static final ComposableLambda composableLambda275 = ComposableLambdaKt.composableLambdaInstance(-1364831417, false, IndexedComposableLambda.lambda15);

  public static final ComposableLambda composableLambda276 = ComposableLambdaKt.composableLambdaInstance(-602950106, false, IndexedComposableLambda.lambda16);

  public static final ComposableLambda composableLambda277 = ComposableLambdaKt.composableLambdaInstance(-1809051992, false, IndexedComposableLambda.lambda17);

  public static final ComposableLambda composableLambda278 = ComposableLambdaKt.composableLambdaInstance(-1047170681, false, IndexedComposableLambda.lambda18);

  public static final ComposableLambda composableLambda279 = ComposableLambdaKt.composableLambdaInstance(-285289370, false, IndexedComposableLambda.lambda19);

  public static final ComposableLambda composableLambda280 = ComposableLambdaKt.composableLambdaInstance(-729509945, false, IndexedComposableLambda.lambda21);

  public static final ComposableLambda composableLambda281 = ComposableLambdaKt.composableLambdaInstance(32371366, false, IndexedComposableLambda.lambda22);

  public static final ComposableLambda composableLambda282 = ComposableLambdaKt.composableLambdaInstance(794252677, false, IndexedComposableLambda.lambda23);

  public static final ComposableLambda composableLambda283 = ComposableLambdaKt.composableLambdaInstance(1556133988, false, IndexedComposableLambda.lambda24);

  public static final ComposableLambda composableLambda284 = ComposableLambdaKt.composableLambdaInstance(350032102, false, IndexedComposableLambda.lambda25);

  public static final ComposableLambda composableLambda285 = ComposableLambdaKt.composableLambdaInstance(1111913413, false, IndexedComposableLambda.lambda26);

  public static final ComposableLambda composableLambda286 = ComposableLambdaKt.composableLambdaInstance(1873794724, false, IndexedComposableLambda.lambda27);

  public static final ComposableLambda composableLambda287 = ComposableLambdaKt.composableLambdaInstance(-1669846640, false, IndexedComposableLambda.lambda28);

  /**
   * This is the last IndexedComposableLambda read, so all 30 of lambda0 to lambda29 are wrapped.
   * Every one of this run's fields has a getter.
   */
  public static final ComposableLambda composableLambda288 = ComposableLambdaKt.composableLambdaInstance(-907965329, false, IndexedComposableLambda.lambda29);

  /**
   * The ComposableLambdaHolder run starts here and covers composableLambda289 to 314. It skips
   * instance1, 12, 13 and 24, which were bound at composableLambda3 and 29 to 31.
   */
  public static final ComposableLambda composableLambda289 = ComposableLambdaKt.composableLambdaInstance(-146084018, false, ComposableLambdaHolder.instance0);

  public static final ComposableLambda composableLambda290 = ComposableLambdaKt.composableLambdaInstance(-590304593, false, ComposableLambdaHolder.instance2);

  public static final ComposableLambda composableLambda291 = ComposableLambdaKt.composableLambdaInstance(171576718, false, ComposableLambdaHolder.instance3);

  public static final ComposableLambda composableLambda292 = ComposableLambdaKt.composableLambdaInstance(933458029, false, ComposableLambdaHolder.instance4);

  public static final ComposableLambda composableLambda293 = ComposableLambdaKt.composableLambdaInstance(489237454, false, ComposableLambdaHolder.instance5);

  public static final ComposableLambda composableLambda294 = ComposableLambdaKt.composableLambdaInstance(1251118765, false, ComposableLambdaHolder.instance6);

  public static final ComposableLambda composableLambda295 = ComposableLambdaKt.composableLambdaInstance(2013000076, false, ComposableLambdaHolder.instance7);

  public static final ComposableLambda composableLambda296 = ComposableLambdaKt.composableLambdaInstance(1568779501, false, ComposableLambdaHolder.instance8);

  public static final ComposableLambda composableLambda297 = ComposableLambdaKt.composableLambdaInstance(-1964306484, false, ComposableLambdaHolder.instance9);

  public static final ComposableLambda composableLambda298 = ComposableLambdaKt.composableLambdaInstance(-1202425173, false, ComposableLambdaHolder.instance10);

  public static final ComposableLambda composableLambda299 = ComposableLambdaKt.composableLambdaInstance(-1646645748, false, ComposableLambdaHolder.instance11);

  public static final ComposableLambda composableLambda300 = ComposableLambdaKt.composableLambdaInstance(-884764437, false, ComposableLambdaHolder.instance14);

  public static final ComposableLambda composableLambda301 = ComposableLambdaKt.composableLambdaInstance(-122883126, false, ComposableLambdaHolder.instance15);

  public static final ComposableLambda composableLambda302 = ComposableLambdaKt.composableLambdaInstance(-567103701, false, ComposableLambdaHolder.instance16);

  public static final ComposableLambda composableLambda303 = ComposableLambdaKt.composableLambdaInstance(194777610, false, ComposableLambdaHolder.instance17);

  public static final ComposableLambda composableLambda304 = ComposableLambdaKt.composableLambdaInstance(956658921, false, ComposableLambdaHolder.instance18);

  public static final ComposableLambda composableLambda305 = ComposableLambdaKt.composableLambdaInstance(512438346, false, ComposableLambdaHolder.instance19);

  public static final ComposableLambda composableLambda306 = ComposableLambdaKt.composableLambdaInstance(1274319657, false, ComposableLambdaHolder.instance20);

  public static final ComposableLambda composableLambda307 = ComposableLambdaKt.composableLambdaInstance(2036200968, false, ComposableLambdaHolder.instance21);

  public static final ComposableLambda composableLambda308 = ComposableLambdaKt.composableLambdaInstance(1591980393, false, ComposableLambdaHolder.instance22);

  public static final ComposableLambda composableLambda309 = ComposableLambdaKt.composableLambdaInstance(-1941105592, false, ComposableLambdaHolder.instance23);

  public static final ComposableLambda composableLambda310 = ComposableLambdaKt.composableLambdaInstance(-1179224281, false, ComposableLambdaHolder.instance25);

  public static final ComposableLambda composableLambda311 = ComposableLambdaKt.composableLambdaInstance(-1623444856, false, ComposableLambdaHolder.instance26);

  public static final ComposableLambda composableLambda312 = ComposableLambdaKt.composableLambdaInstance(-861563545, false, ComposableLambdaHolder.instance27);

  public static final ComposableLambda composableLambda313 = ComposableLambdaKt.composableLambdaInstance(-99682234, false, ComposableLambdaHolder.instance28);

  /**
   * This completes ComposableLambdaHolder: instance0 to instance29 are each wrapped once, and 450
   * initializers remain.
   */
  public static final ComposableLambda composableLambda314 = ComposableLambdaKt.composableLambdaInstance(-543902809, false, ComposableLambdaHolder.instance29);

  /**
   * The SingletonLambdaA run starts here and covers composableLambda315 to 341. It skips slot5,
   * slot16 and slot27, which composableLambda32 to 34 took.
   */
  public static final ComposableLambda composableLambda315 = ComposableLambdaKt.composableLambdaInstance(217978502, false, SingletonLambdaA.slot0);

  public static final ComposableLambda composableLambda316 = ComposableLambdaKt.composableLambdaInstance(979859813, false, SingletonLambdaA.slot1);

  public static final ComposableLambda composableLambda317 = ComposableLambdaKt.composableLambdaInstance(1731185745, false, SingletonLambdaA.slot2);

  public static final ComposableLambda composableLambda318 = ComposableLambdaKt.composableLambdaInstance(-1801900240, false, SingletonLambdaA.slot3);

  public static final ComposableLambda composableLambda319 = ComposableLambdaKt.composableLambdaInstance(-1040018929, false, SingletonLambdaA.slot4);

  public static final ComposableLambda composableLambda320 = ComposableLambdaKt.composableLambdaInstance(-278137618, false, SingletonLambdaA.slot6);

  public static final ComposableLambda composableLambda321 = ComposableLambdaKt.composableLambdaInstance(-1484239504, false, SingletonLambdaA.slot7);

  public static final ComposableLambda composableLambda322 = ComposableLambdaKt.composableLambdaInstance(-722358193, false, SingletonLambdaA.slot8);

  public static final ComposableLambda composableLambda323 = ComposableLambdaKt.composableLambdaInstance(39523118, false, SingletonLambdaA.slot9);

  public static final ComposableLambda composableLambda324 = ComposableLambdaKt.composableLambdaInstance(-404697457, false, SingletonLambdaA.slot10);

  public static final ComposableLambda composableLambda325 = ComposableLambdaKt.composableLambdaInstance(357183854, false, SingletonLambdaA.slot11);

  public static final ComposableLambda composableLambda326 = ComposableLambdaKt.composableLambdaInstance(1119065165, false, SingletonLambdaA.slot12);

  public static final ComposableLambda composableLambda327 = ComposableLambdaKt.composableLambdaInstance(674844590, false, SingletonLambdaA.slot13);

  public static final ComposableLambda composableLambda328 = ComposableLambdaKt.composableLambdaInstance(1436725901, false, SingletonLambdaA.slot14);

  public static final ComposableLambda composableLambda329 = ComposableLambdaKt.composableLambdaInstance(-2096360084, false, SingletonLambdaA.slot15);

  public static final ComposableLambda composableLambda330 = ComposableLambdaKt.composableLambdaInstance(1754386637, false, SingletonLambdaA.slot17);

  public static final ComposableLambda composableLambda331 = ComposableLambdaKt.composableLambdaInstance(-1778699348, false, SingletonLambdaA.slot18);

  public static final ComposableLambda composableLambda332 = ComposableLambdaKt.composableLambdaInstance(-1016818037, false, SingletonLambdaA.slot19);

  public static final ComposableLambda composableLambda333 = ComposableLambdaKt.composableLambdaInstance(-1461038612, false, SingletonLambdaA.slot20);

  public static final ComposableLambda composableLambda334 = ComposableLambdaKt.composableLambdaInstance(-699157301, false, SingletonLambdaA.slot21);

  public static final ComposableLambda composableLambda335 = ComposableLambdaKt.composableLambdaInstance(-381496565, false, SingletonLambdaA.slot22);

  public static final ComposableLambda composableLambda336 = ComposableLambdaKt.composableLambdaInstance(380384746, false, SingletonLambdaA.slot23);

  public static final ComposableLambda composableLambda337 = ComposableLambdaKt.composableLambdaInstance(1142266057, false, SingletonLambdaA.slot24);

  public static final ComposableLambda composableLambda338 = ComposableLambdaKt.composableLambdaInstance(698045482, false, SingletonLambdaA.slot25);

  public static final ComposableLambda composableLambda339 = ComposableLambdaKt.composableLambdaInstance(1459926793, false, SingletonLambdaA.slot26);

  public static final ComposableLambda composableLambda340 = ComposableLambdaKt.composableLambdaInstance(-2073159192, false, SingletonLambdaA.slot28);

  /**
   * This is the last SingletonLambdaA read. All 30 slots are wrapped, and getComposableLambda315
   * to 341 expose the 27 wrapped in this run.
   */
  public static final ComposableLambda composableLambda341 = ComposableLambdaKt.composableLambdaInstance(1777587529, false, SingletonLambdaA.slot29);

  /**
   * The SingletonLambdaB run starts here and covers composableLambda342 to 369, skipping slot8 and
   * slot19. The getter span ends inside this run, at composableLambda345.
   */
  public static final ComposableLambda composableLambda342 = ComposableLambdaKt.composableLambdaInstance(-1755498456, false, SingletonLambdaB.slot0);

  public static final ComposableLambda composableLambda343 = ComposableLambdaKt.composableLambdaInstance(-993617145, false, SingletonLambdaB.slot1);

  public static final ComposableLambda composableLambda344 = ComposableLambdaKt.composableLambdaInstance(-1437837720, false, SingletonLambdaB.slot2);

  public static final ComposableLambda composableLambda345 = ComposableLambdaKt.composableLambdaInstance(-675956409, false, SingletonLambdaB.slot3);

  /**
   * This is the first field after the getter span. composableLambda346 to 764 have no accessor
   * method and are read directly as static fields.
   */
  public static final ComposableLambda composableLambda346 = ComposableLambdaKt.composableLambdaInstance(-2053572681, false, SingletonLambdaB.slot4);

  public static final ComposableLambda composableLambda347 = ComposableLambdaKt.composableLambdaInstance(-1291691370, false, SingletonLambdaB.slot5);

  public static final ComposableLambda composableLambda348 = ComposableLambdaKt.composableLambdaInstance(-529810059, false, SingletonLambdaB.slot6);

  public static final ComposableLambda composableLambda349 = ComposableLambdaKt.composableLambdaInstance(1347459704, false, SingletonLambdaB.slot7);

  public static final ComposableLambda composableLambda350 = ComposableLambdaKt.composableLambdaInstance(2109341015, false, SingletonLambdaB.slot9);

  public static final ComposableLambda composableLambda351 = ComposableLambdaKt.composableLambdaInstance(453524793, false, SingletonLambdaB.slot10);

  public static final ComposableLambda composableLambda352 = ComposableLambdaKt.composableLambdaInstance(1215406104, false, SingletonLambdaB.slot11);

  public static final ComposableLambda composableLambda353 = ComposableLambdaKt.composableLambdaInstance(-149418275, false, SingletonLambdaB.slot12);

  public static final ComposableLambda composableLambda354 = ComposableLambdaKt.composableLambdaInstance(429347870, false, SingletonLambdaB.slot13);

  public static final ComposableLambda composableLambda355 = ComposableLambdaKt.composableLambdaInstance(1008114015, false, SingletonLambdaB.slot14);

  public static final ComposableLambda composableLambda356 = ComposableLambdaKt.composableLambdaInstance(930123772, false, SingletonLambdaB.slot15);

  public static final ComposableLambda composableLambda357 = ComposableLambdaKt.composableLambdaInstance(1508889917, false, SingletonLambdaB.slot16);

  public static final ComposableLambda composableLambda358 = ComposableLambdaKt.composableLambdaInstance(2087656062, false, SingletonLambdaB.slot17);

  public static final ComposableLambda composableLambda359 = ComposableLambdaKt.composableLambdaInstance(2009665819, false, SingletonLambdaB.slot18);

  public static final ComposableLambda composableLambda360 = ComposableLambdaKt.composableLambdaInstance(-1706535332, false, SingletonLambdaB.slot20);

  public static final ComposableLambda composableLambda361 = ComposableLambdaKt.composableLambdaInstance(-1127769187, false, SingletonLambdaB.slot21);

  public static final ComposableLambda composableLambda362 = ComposableLambdaKt.composableLambdaInstance(-1205759430, false, SingletonLambdaB.slot22);

  public static final ComposableLambda composableLambda363 = ComposableLambdaKt.composableLambdaInstance(-626993285, false, SingletonLambdaB.slot23);

  public static final ComposableLambda composableLambda364 = ComposableLambdaKt.composableLambdaInstance(-48227140, false, SingletonLambdaB.slot24);

  public static final ComposableLambda composableLambda365 = ComposableLambdaKt.composableLambdaInstance(530539005, false, SingletonLambdaB.slot25);

  public static final ComposableLambda composableLambda366 = ComposableLambdaKt.composableLambdaInstance(-126217383, false, SingletonLambdaB.slot26);

  public static final ComposableLambda composableLambda367 = ComposableLambdaKt.composableLambdaInstance(452548762, false, SingletonLambdaB.slot27);

  public static final ComposableLambda composableLambda368 = ComposableLambdaKt.composableLambdaInstance(1031314907, false, SingletonLambdaB.slot28);

  /**
   * This completes SingletonLambdaB: slot0 to slot29 are each wrapped once, and 395 initializers
   * remain.
   */
  public static final ComposableLambda composableLambda369 = ComposableLambdaKt.composableLambdaInstance(953324664, false, SingletonLambdaB.slot29);

  /**
   * The IndexedLambda run starts here and covers composableLambda370 to 396. It skips Variant11
   * and Variant22, and Variant0, which composableLambda37 to 39 hold.
   */
  public static final ComposableLambda composableLambda370 = ComposableLambdaKt.composableLambdaInstance(1532090809, false, IndexedLambda.Variant1);

  public static final ComposableLambda composableLambda371 = ComposableLambdaKt.composableLambdaInstance(2110856954, false, IndexedLambda.Variant2);

  public static final ComposableLambda composableLambda372 = ComposableLambdaKt.composableLambdaInstance(2032866711, false, IndexedLambda.Variant3);

  public static final ComposableLambda composableLambda373 = ComposableLambdaKt.composableLambdaInstance(-1683334440, false, IndexedLambda.Variant4);

  public static final ComposableLambda composableLambda374 = ComposableLambdaKt.composableLambdaInstance(-1104568295, false, IndexedLambda.Variant5);

  public static final ComposableLambda composableLambda375 = ComposableLambdaKt.composableLambdaInstance(-1182558538, false, IndexedLambda.Variant6);

  public static final ComposableLambda composableLambda376 = ComposableLambdaKt.composableLambdaInstance(-603792393, false, IndexedLambda.Variant7);

  public static final ComposableLambda composableLambda377 = ComposableLambdaKt.composableLambdaInstance(-25026248, false, IndexedLambda.Variant8);

  public static final ComposableLambda composableLambda378 = ComposableLambdaKt.composableLambdaInstance(-103016491, false, IndexedLambda.Variant9);

  public static final ComposableLambda composableLambda379 = ComposableLambdaKt.composableLambdaInstance(475749654, false, IndexedLambda.Variant10);

  public static final ComposableLambda composableLambda380 = ComposableLambdaKt.composableLambdaInstance(1054515799, false, IndexedLambda.Variant12);

  public static final ComposableLambda composableLambda381 = ComposableLambdaKt.composableLambdaInstance(976525556, false, IndexedLambda.Variant13);

  public static final ComposableLambda composableLambda382 = ComposableLambdaKt.composableLambdaInstance(1555291701, false, IndexedLambda.Variant14);

  public static final ComposableLambda composableLambda383 = ComposableLambdaKt.composableLambdaInstance(2134057846, false, IndexedLambda.Variant15);

  public static final ComposableLambda composableLambda384 = ComposableLambdaKt.composableLambdaInstance(-282156474, false, IndexedLambda.Variant16);

  public static final ComposableLambda composableLambda385 = ComposableLambdaKt.composableLambdaInstance(479724837, false, IndexedLambda.Variant17);

  public static final ComposableLambda composableLambda386 = ComposableLambdaKt.composableLambdaInstance(1241606148, false, IndexedLambda.Variant18);

  public static final ComposableLambda composableLambda387 = ComposableLambdaKt.composableLambdaInstance(797385573, false, IndexedLambda.Variant19);

  public static final ComposableLambda composableLambda388 = ComposableLambdaKt.composableLambdaInstance(1559266884, false, IndexedLambda.Variant20);

  public static final ComposableLambda composableLambda389 = ComposableLambdaKt.composableLambdaInstance(-1973819101, false, IndexedLambda.Variant21);

  public static final ComposableLambda composableLambda390 = ComposableLambdaKt.composableLambdaInstance(1876927620, false, IndexedLambda.Variant23);

  public static final ComposableLambda composableLambda391 = ComposableLambdaKt.composableLambdaInstance(-1656158365, false, IndexedLambda.Variant24);

  public static final ComposableLambda composableLambda392 = ComposableLambdaKt.composableLambdaInstance(-894277054, false, IndexedLambda.Variant25);

  public static final ComposableLambda composableLambda393 = ComposableLambdaKt.composableLambdaInstance(-132395743, false, IndexedLambda.Variant26);

  public static final ComposableLambda composableLambda394 = ComposableLambdaKt.composableLambdaInstance(-1338497629, false, IndexedLambda.Variant27);

  public static final ComposableLambda composableLambda395 = ComposableLambdaKt.composableLambdaInstance(-576616318, false, IndexedLambda.Variant28);

  /**
   * This is the last IndexedLambda read. Variant0 to Variant29 are each wrapped once, and none of
   * these fields has a getter.
   */
  public static final ComposableLambda composableLambda396 = ComposableLambdaKt.composableLambdaInstance(185264993, false, IndexedLambda.Variant29);

  /**
   * The IndexedFunction run starts here and covers composableLambda397 to 422. It leaves out
   * action3, 4, 15 and 26, which were bound at composableLambda4 and 40 to 42.
   */
  public static final ComposableLambda composableLambda397 = ComposableLambdaKt.composableLambdaInstance(947146304, false, IndexedFunction.action0);

  public static final ComposableLambda composableLambda398 = ComposableLambdaKt.composableLambdaInstance(-258955582, false, IndexedFunction.action1);

  public static final ComposableLambda composableLambda399 = ComposableLambdaKt.composableLambdaInstance(502925729, false, IndexedFunction.action2);

  public static final ComposableLambda composableLambda400 = ComposableLambdaKt.composableLambdaInstance(1264807040, false, IndexedFunction.action5);

  public static final ComposableLambda composableLambda401 = ComposableLambdaKt.composableLambdaInstance(820586465, false, IndexedFunction.action6);

  public static final ComposableLambda composableLambda402 = ComposableLambdaKt.composableLambdaInstance(1582467776, false, IndexedFunction.action7);

  public static final ComposableLambda composableLambda403 = ComposableLambdaKt.composableLambdaInstance(-1950618209, false, IndexedFunction.action8);

  public static final ComposableLambda composableLambda404 = ComposableLambdaKt.composableLambdaInstance(1900128512, false, IndexedFunction.action9);

  public static final ComposableLambda composableLambda405 = ComposableLambdaKt.composableLambdaInstance(-1632957473, false, IndexedFunction.action10);

  public static final ComposableLambda composableLambda406 = ComposableLambdaKt.composableLambdaInstance(-871076162, false, IndexedFunction.action11);

  public static final ComposableLambda composableLambda407 = ComposableLambdaKt.composableLambdaInstance(-1315296737, false, IndexedFunction.action12);

  public static final ComposableLambda composableLambda408 = ComposableLambdaKt.composableLambdaInstance(-553415426, false, IndexedFunction.action13);

  public static final ComposableLambda composableLambda409 = ComposableLambdaKt.composableLambdaInstance(-235754690, false, IndexedFunction.action14);

  public static final ComposableLambda composableLambda410 = ComposableLambdaKt.composableLambdaInstance(526126621, false, IndexedFunction.action16);

  public static final ComposableLambda composableLambda411 = ComposableLambdaKt.composableLambdaInstance(1288007932, false, IndexedFunction.action17);

  public static final ComposableLambda composableLambda412 = ComposableLambdaKt.composableLambdaInstance(843787357, false, IndexedFunction.action18);

  public static final ComposableLambda composableLambda413 = ComposableLambdaKt.composableLambdaInstance(1605668668, false, IndexedFunction.action19);

  public static final ComposableLambda composableLambda414 = ComposableLambdaKt.composableLambdaInstance(-1927417317, false, IndexedFunction.action20);

  public static final ComposableLambda composableLambda415 = ComposableLambdaKt.composableLambdaInstance(1199198425, false, IndexedFunction.action21);

  public static final ComposableLambda composableLambda416 = ComposableLambdaKt.composableLambdaInstance(-952284710, false, IndexedFunction.action22);

  public static final ComposableLambda composableLambda417 = ComposableLambdaKt.composableLambdaInstance(1191199451, false, IndexedFunction.action23);

  public static final ComposableLambda composableLambda418 = ComposableLambdaKt.composableLambdaInstance(-960283684, false, IndexedFunction.action24);

  public static final ComposableLambda composableLambda419 = ComposableLambdaKt.composableLambdaInstance(1183200477, false, IndexedFunction.action25);

  public static final ComposableLambda composableLambda420 = ComposableLambdaKt.composableLambdaInstance(-742980040, false, IndexedFunction.action27);

  public static final ComposableLambda composableLambda421 = ComposableLambdaKt.composableLambdaInstance(1400504121, false, IndexedFunction.action28);

  /**
   * This completes IndexedFunction: action0 to action29 are each wrapped once, and 342
   * initializers follow.
   */
  public static final ComposableLambda composableLambda422 = ComposableLambdaKt.composableLambdaInstance(-750979014, false, IndexedFunction.action29);

  /**
   * The ComposableLambdaSetC run starts here and covers composableLambda423 to 449. It skips
   * lambda7, lambda18 and lambda29, which composableLambda43 to 45 hold.
   */
  public static final ComposableLambda composableLambda423 = ComposableLambdaKt.composableLambdaInstance(1609808791, false, ComposableLambdaSetC.lambda0);

  public static final ComposableLambda composableLambda424 = ComposableLambdaKt.composableLambdaInstance(-541674344, false, ComposableLambdaSetC.lambda1);

  public static final ComposableLambda composableLambda425 = ComposableLambdaKt.composableLambdaInstance(1601809817, false, ComposableLambdaSetC.lambda2);

  public static final ComposableLambda composableLambda426 = ComposableLambdaKt.composableLambdaInstance(-549673318, false, ComposableLambdaSetC.lambda3);

  public static final ComposableLambda composableLambda427 = ComposableLambdaKt.composableLambdaInstance(-332369674, false, ComposableLambdaSetC.lambda4);

  public static final ComposableLambda composableLambda428 = ComposableLambdaKt.composableLambdaInstance(1811114487, false, ComposableLambdaSetC.lambda5);

  public static final ComposableLambda composableLambda429 = ComposableLambdaKt.composableLambdaInstance(-340368648, false, ComposableLambdaSetC.lambda6);

  public static final ComposableLambda composableLambda430 = ComposableLambdaKt.composableLambdaInstance(2020419157, false, ComposableLambdaSetC.lambda8);

  public static final ComposableLambda composableLambda431 = ComposableLambdaKt.composableLambdaInstance(-131063978, false, ComposableLambdaSetC.lambda9);

  public static final ComposableLambda composableLambda432 = ComposableLambdaKt.composableLambdaInstance(2012420183, false, ComposableLambdaSetC.lambda10);

  public static final ComposableLambda composableLambda433 = ComposableLambdaKt.composableLambdaInstance(-139062952, false, ComposableLambdaSetC.lambda11);

  public static final ComposableLambda composableLambda434 = ComposableLambdaKt.composableLambdaInstance(1408907806, false, ComposableLambdaSetC.lambda12);

  public static final ComposableLambda composableLambda435 = ComposableLambdaKt.composableLambdaInstance(-742575329, false, ComposableLambdaSetC.lambda13);

  public static final ComposableLambda composableLambda436 = ComposableLambdaKt.composableLambdaInstance(1400908832, false, ComposableLambdaSetC.lambda14);

  public static final ComposableLambda composableLambda437 = ComposableLambdaKt.composableLambdaInstance(-750574303, false, ComposableLambdaSetC.lambda15);

  public static final ComposableLambda composableLambda438 = ComposableLambdaKt.composableLambdaInstance(-533270659, false, ComposableLambdaSetC.lambda16);

  public static final ComposableLambda composableLambda439 = ComposableLambdaKt.composableLambdaInstance(1610213502, false, ComposableLambdaSetC.lambda17);

  public static final ComposableLambda composableLambda440 = ComposableLambdaKt.composableLambdaInstance(-541269633, false, ComposableLambdaSetC.lambda19);

  public static final ComposableLambda composableLambda441 = ComposableLambdaKt.composableLambdaInstance(1602214528, false, ComposableLambdaSetC.lambda20);

  public static final ComposableLambda composableLambda442 = ComposableLambdaKt.composableLambdaInstance(-549268607, false, ComposableLambdaSetC.lambda21);

  public static final ComposableLambda composableLambda443 = ComposableLambdaKt.composableLambdaInstance(1819518172, false, ComposableLambdaSetC.lambda22);

  public static final ComposableLambda composableLambda444 = ComposableLambdaKt.composableLambdaInstance(-331964963, false, ComposableLambdaSetC.lambda23);

  public static final ComposableLambda composableLambda445 = ComposableLambdaKt.composableLambdaInstance(1811519198, false, ComposableLambdaSetC.lambda24);

  public static final ComposableLambda composableLambda446 = ComposableLambdaKt.composableLambdaInstance(-122660293, false, ComposableLambdaSetC.lambda25);

  public static final ComposableLambda composableLambda447 = ComposableLambdaKt.composableLambdaInstance(2020823868, false, ComposableLambdaSetC.lambda26);

  public static final ComposableLambda composableLambda448 = ComposableLambdaKt.composableLambdaInstance(-130659267, false, ComposableLambdaSetC.lambda27);

  /**
   * This is the last ComposableLambdaSetC read, so all of lambda0 to lambda29 are wrapped once.
   */
  public static final ComposableLambda composableLambda449 = ComposableLambdaKt.composableLambdaInstance(-2064838758, false, ComposableLambdaSetC.lambda28);

  /**
   * The ComposableLambdaGroup run starts here and covers composableLambda450 to 477. lambda10 and
   * lambda21 are skipped because composableLambda46 and 47 took them.
   */
  public static final ComposableLambda composableLambda450 = ComposableLambdaKt.composableLambdaInstance(78645403, false, ComposableLambdaGroup.lambda0);

  public static final ComposableLambda composableLambda451 = ComposableLambdaKt.composableLambdaInstance(-2072837732, false, ComposableLambdaGroup.lambda1);

  public static final ComposableLambda composableLambda452 = ComposableLambdaKt.composableLambdaInstance(287950073, false, ComposableLambdaGroup.lambda2);

  public static final ComposableLambda composableLambda453 = ComposableLambdaKt.composableLambdaInstance(-1863533062, false, ComposableLambdaGroup.lambda3);

  public static final ComposableLambda composableLambda454 = ComposableLambdaKt.composableLambdaInstance(279951099, false, ComposableLambdaGroup.lambda4);

  public static final ComposableLambda composableLambda455 = ComposableLambdaKt.composableLambdaInstance(-1654228392, false, ComposableLambdaGroup.lambda5);

  public static final ComposableLambda composableLambda456 = ComposableLambdaKt.composableLambdaInstance(489255769, false, ComposableLambdaGroup.lambda6);

  public static final ComposableLambda composableLambda457 = ComposableLambdaKt.composableLambdaInstance(-1662227366, false, ComposableLambdaGroup.lambda7);

  public static final ComposableLambda composableLambda458 = ComposableLambdaKt.composableLambdaInstance(698560439, false, ComposableLambdaGroup.lambda8);

  public static final ComposableLambda composableLambda459 = ComposableLambdaKt.composableLambdaInstance(-1452922696, false, ComposableLambdaGroup.lambda9);

  public static final ComposableLambda composableLambda460 = ComposableLambdaKt.composableLambdaInstance(690561465, false, ComposableLambdaGroup.lambda11);

  public static final ComposableLambda composableLambda461 = ComposableLambdaKt.composableLambdaInstance(-1460921670, false, ComposableLambdaGroup.lambda12);

  public static final ComposableLambda composableLambda462 = ComposableLambdaKt.composableLambdaInstance(-1243618026, false, ComposableLambdaGroup.lambda13);

  public static final ComposableLambda composableLambda463 = ComposableLambdaKt.composableLambdaInstance(899866135, false, ComposableLambdaGroup.lambda14);

  public static final ComposableLambda composableLambda464 = ComposableLambdaKt.composableLambdaInstance(-1251617000, false, ComposableLambdaGroup.lambda15);

  public static final ComposableLambda composableLambda465 = ComposableLambdaKt.composableLambdaInstance(1109170805, false, ComposableLambdaGroup.lambda16);

  public static final ComposableLambda composableLambda466 = ComposableLambdaKt.composableLambdaInstance(-1042312330, false, ComposableLambdaGroup.lambda17);

  public static final ComposableLambda composableLambda467 = ComposableLambdaKt.composableLambdaInstance(1101171831, false, ComposableLambdaGroup.lambda18);

  public static final ComposableLambda composableLambda468 = ComposableLambdaKt.composableLambdaInstance(-1598449849, false, ComposableLambdaGroup.lambda19);

  public static final ComposableLambda composableLambda469 = ComposableLambdaKt.composableLambdaInstance(425049702, false, ComposableLambdaGroup.lambda20);

  public static final ComposableLambda composableLambda470 = ComposableLambdaKt.composableLambdaInstance(-1846418043, false, ComposableLambdaGroup.lambda22);

  public static final ComposableLambda composableLambda471 = ComposableLambdaKt.composableLambdaInstance(754338982, false, ComposableLambdaGroup.lambda23);

  public static final ComposableLambda composableLambda472 = ComposableLambdaKt.composableLambdaInstance(-1517128763, false, ComposableLambdaGroup.lambda24);

  public static final ComposableLambda composableLambda473 = ComposableLambdaKt.composableLambdaInstance(506370788, false, ComposableLambdaGroup.lambda25);

  public static final ComposableLambda composableLambda474 = ComposableLambdaKt.composableLambdaInstance(-1187839483, false, ComposableLambdaGroup.lambda26);

  public static final ComposableLambda composableLambda475 = ComposableLambdaKt.composableLambdaInstance(835660068, false, ComposableLambdaGroup.lambda27);

  public static final ComposableLambda composableLambda476 = ComposableLambdaKt.composableLambdaInstance(-1435807677, false, ComposableLambdaGroup.lambda28);

  /**
   * This completes ComposableLambdaGroup: 30 fields wrapped, and 287 initializers remain.
   */
  public static final ComposableLambda composableLambda477 = ComposableLambdaKt.composableLambdaInstance(1164949348, false, ComposableLambdaGroup.lambda29);

  /**
   * The BreathStep run starts here and covers composableLambda478 to 503. It skips lambda2, 13, 24
   * and 25, which were bound at composableLambda5 and 48 to 50.
   */
  public static final ComposableLambda composableLambda478 = ComposableLambdaKt.composableLambdaInstance(-1106518397, false, BreathStep.lambda0);

  public static final ComposableLambda composableLambda479 = ComposableLambdaKt.composableLambdaInstance(916981154, false, BreathStep.lambda1);

  public static final ComposableLambda composableLambda480 = ComposableLambdaKt.composableLambdaInstance(-777229117, false, BreathStep.lambda3);

  public static final ComposableLambda composableLambda481 = ComposableLambdaKt.composableLambdaInstance(1246270434, false, BreathStep.lambda4);

  public static final ComposableLambda composableLambda482 = ComposableLambdaKt.composableLambdaInstance(-1025197311, false, BreathStep.lambda5);

  public static final ComposableLambda composableLambda483 = ComposableLambdaKt.composableLambdaInstance(998302240, false, BreathStep.lambda6);

  public static final ComposableLambda composableLambda484 = ComposableLambdaKt.composableLambdaInstance(-1273165505, false, BreathStep.lambda7);

  public static final ComposableLambda composableLambda485 = ComposableLambdaKt.composableLambdaInstance(750334046, false, BreathStep.lambda8);

  public static final ComposableLambda composableLambda486 = ComposableLambdaKt.composableLambdaInstance(295724963, false, BreathStep.lambda9);

  public static final ComposableLambda composableLambda487 = ComposableLambdaKt.composableLambdaInstance(1057606274, false, BreathStep.lambda10);

  public static final ComposableLambda composableLambda488 = ComposableLambdaKt.composableLambdaInstance(-598209948, false, BreathStep.lambda11);

  public static final ComposableLambda composableLambda489 = ComposableLambdaKt.composableLambdaInstance(163671363, false, BreathStep.lambda12);

  public static final ComposableLambda composableLambda490 = ComposableLambdaKt.composableLambdaInstance(925552674, false, BreathStep.lambda14);

  public static final ComposableLambda composableLambda491 = ComposableLambdaKt.composableLambdaInstance(1687433985, false, BreathStep.lambda15);

  public static final ComposableLambda composableLambda492 = ComposableLambdaKt.composableLambdaInstance(-1492144859, false, BreathStep.lambda16);

  public static final ComposableLambda composableLambda493 = ComposableLambdaKt.composableLambdaInstance(-730263548, false, BreathStep.lambda17);

  public static final ComposableLambda composableLambda494 = ComposableLambdaKt.composableLambdaInstance(31617763, false, BreathStep.lambda18);

  public static final ComposableLambda composableLambda495 = ComposableLambdaKt.composableLambdaInstance(793499074, false, BreathStep.lambda19);

  public static final ComposableLambda composableLambda496 = ComposableLambdaKt.composableLambdaInstance(1908887526, false, BreathStep.lambda20);

  public static final ComposableLambda composableLambda497 = ComposableLambdaKt.composableLambdaInstance(-1624198459, false, BreathStep.lambda21);

  public static final ComposableLambda composableLambda498 = ComposableLambdaKt.composableLambdaInstance(-862317148, false, BreathStep.lambda22);

  public static final ComposableLambda composableLambda499 = ComposableLambdaKt.composableLambdaInstance(1014952615, false, BreathStep.lambda23);

  public static final ComposableLambda composableLambda500 = ComposableLambdaKt.composableLambdaInstance(1776833926, false, BreathStep.lambda26);

  public static final ComposableLambda composableLambda501 = ComposableLambdaKt.composableLambdaInstance(-1756252059, false, BreathStep.lambda27);

  public static final ComposableLambda composableLambda502 = ComposableLambdaKt.composableLambdaInstance(-994370748, false, BreathStep.lambda28);

  /**
   * This is the last BreathStep read: lambda0 to lambda29 are each wrapped once.
   */
  public static final ComposableLambda composableLambda503 = ComposableLambdaKt.composableLambdaInstance(-232489437, false, BreathStep.lambda29);

  /**
   * The ComposableSingletons2 run starts here and covers composableLambda504 to 530. lambda6,
   * lambda17 and lambda28 are absent because composableLambda51 to 53 hold them.
   */
  public static final ComposableLambda composableLambda504 = ComposableLambdaKt.composableLambdaInstance(121017704, false, ComposableSingletons2.lambda0);

  public static final ComposableLambda composableLambda505 = ComposableLambdaKt.composableLambdaInstance(882899015, false, ComposableSingletons2.lambda1);

  public static final ComposableLambda composableLambda506 = ComposableLambdaKt.composableLambdaInstance(1644780326, false, ComposableSingletons2.lambda2);

  public static final ComposableLambda composableLambda507 = ComposableLambdaKt.composableLambdaInstance(-772917207, false, ComposableSingletons2.lambda3);

  public static final ComposableLambda composableLambda508 = ComposableLambdaKt.composableLambdaInstance(-11035896, false, ComposableSingletons2.lambda4);

  public static final ComposableLambda composableLambda509 = ComposableLambdaKt.composableLambdaInstance(750845415, false, ComposableSingletons2.lambda5);

  public static final ComposableLambda composableLambda510 = ComposableLambdaKt.composableLambdaInstance(-1666852118, false, ComposableSingletons2.lambda7);

  public static final ComposableLambda composableLambda511 = ComposableLambdaKt.composableLambdaInstance(-904970807, false, ComposableSingletons2.lambda8);

  public static final ComposableLambda composableLambda512 = ComposableLambdaKt.composableLambdaInstance(1734180267, false, ComposableSingletons2.lambda9);

  public static final ComposableLambda composableLambda513 = ComposableLambdaKt.composableLambdaInstance(-1798905718, false, ComposableSingletons2.lambda10);

  public static final ComposableLambda composableLambda514 = ComposableLambdaKt.composableLambdaInstance(-1037024407, false, ComposableSingletons2.lambda11);

  public static final ComposableLambda composableLambda515 = ComposableLambdaKt.composableLambdaInstance(840245356, false, ComposableSingletons2.lambda12);

  public static final ComposableLambda composableLambda516 = ComposableLambdaKt.composableLambdaInstance(1602126667, false, ComposableSingletons2.lambda13);

  public static final ComposableLambda composableLambda517 = ComposableLambdaKt.composableLambdaInstance(-1930959318, false, ComposableSingletons2.lambda14);

  public static final ComposableLambda composableLambda518 = ComposableLambdaKt.composableLambdaInstance(475808090, false, ComposableSingletons2.lambda15);

  public static final ComposableLambda composableLambda519 = ComposableLambdaKt.composableLambdaInstance(-1675675045, false, ComposableSingletons2.lambda16);

  public static final ComposableLambda composableLambda520 = ComposableLambdaKt.composableLambdaInstance(467809116, false, ComposableSingletons2.lambda18);

  public static final ComposableLambda composableLambda521 = ComposableLambdaKt.composableLambdaInstance(-1683674019, false, ComposableSingletons2.lambda19);

  public static final ComposableLambda composableLambda522 = ComposableLambdaKt.composableLambdaInstance(-418126821, false, ComposableSingletons2.lambda20);

  public static final ComposableLambda composableLambda523 = ComposableLambdaKt.composableLambdaInstance(1725357340, false, ComposableSingletons2.lambda21);

  public static final ComposableLambda composableLambda524 = ComposableLambdaKt.composableLambdaInstance(-426125795, false, ComposableSingletons2.lambda22);

  public static final ComposableLambda composableLambda525 = ComposableLambdaKt.composableLambdaInstance(-1312061732, false, ComposableSingletons2.lambda23);

  public static final ComposableLambda composableLambda526 = ComposableLambdaKt.composableLambdaInstance(831422429, false, ComposableSingletons2.lambda24);

  public static final ComposableLambda composableLambda527 = ComposableLambdaKt.composableLambdaInstance(-1320060706, false, ComposableSingletons2.lambda25);

  public static final ComposableLambda composableLambda528 = ComposableLambdaKt.composableLambdaInstance(2088970653, false, ComposableSingletons2.lambda26);

  public static final ComposableLambda composableLambda529 = ComposableLambdaKt.composableLambdaInstance(-62512482, false, ComposableSingletons2.lambda27);

  /**
   * This completes ComposableSingletons2, with 234 initializers left.
   */
  public static final ComposableLambda composableLambda530 = ComposableLambdaKt.composableLambdaInstance(2080971679, false, ComposableSingletons2.lambda29);

  /**
   * The LambdaSwitch run starts here and covers composableLambda531 to 558. variant9 and variant20
   * are skipped because composableLambda54 and 55 took them.
   */
  public static final ComposableLambda composableLambda531 = ComposableLambdaKt.composableLambdaInstance(-70511456, false, LambdaSwitch.variant0);

  public static final ComposableLambda composableLambda532 = ComposableLambdaKt.composableLambdaInstance(1195035742, false, LambdaSwitch.variant1);

  public static final ComposableLambda composableLambda533 = ComposableLambdaKt.composableLambdaInstance(-956447393, false, LambdaSwitch.variant2);

  public static final ComposableLambda composableLambda534 = ComposableLambdaKt.composableLambdaInstance(1187036768, false, LambdaSwitch.variant3);

  public static final ComposableLambda composableLambda535 = ComposableLambdaKt.composableLambdaInstance(301100831, false, LambdaSwitch.variant4);

  public static final ComposableLambda composableLambda536 = ComposableLambdaKt.composableLambdaInstance(-1850382304, false, LambdaSwitch.variant5);

  public static final ComposableLambda composableLambda537 = ComposableLambdaKt.composableLambdaInstance(293101857, false, LambdaSwitch.variant6);

  public static final ComposableLambda composableLambda538 = ComposableLambdaKt.composableLambdaInstance(-592834080, false, LambdaSwitch.variant7);

  public static final ComposableLambda composableLambda539 = ComposableLambdaKt.composableLambdaInstance(1550650081, false, LambdaSwitch.variant8);

  public static final ComposableLambda composableLambda540 = ComposableLambdaKt.composableLambdaInstance(-600833054, false, LambdaSwitch.variant10);

  public static final ComposableLambda composableLambda541 = ComposableLambdaKt.composableLambdaInstance(-1486768991, false, LambdaSwitch.variant11);

  public static final ComposableLambda composableLambda542 = ComposableLambdaKt.composableLambdaInstance(656715170, false, LambdaSwitch.variant12);

  public static final ComposableLambda composableLambda543 = ComposableLambdaKt.composableLambdaInstance(-1494767965, false, LambdaSwitch.variant13);

  public static final ComposableLambda composableLambda544 = ComposableLambdaKt.composableLambdaInstance(648716196, false, LambdaSwitch.variant14);

  public static final ComposableLambda composableLambda545 = ComposableLambdaKt.composableLambdaInstance(-1502766939, false, LambdaSwitch.variant15);

  public static final ComposableLambda composableLambda546 = ComposableLambdaKt.composableLambdaInstance(1914263394, false, LambdaSwitch.variant16);

  public static final ComposableLambda composableLambda547 = ComposableLambdaKt.composableLambdaInstance(-237219741, false, LambdaSwitch.variant17);

  public static final ComposableLambda composableLambda548 = ComposableLambdaKt.composableLambdaInstance(1906264420, false, LambdaSwitch.variant18);

  public static final ComposableLambda composableLambda549 = ComposableLambdaKt.composableLambdaInstance(1020328483, false, LambdaSwitch.variant19);

  public static final ComposableLambda composableLambda550 = ComposableLambdaKt.composableLambdaInstance(-1131154652, false, LambdaSwitch.variant21);

  public static final ComposableLambda composableLambda551 = ComposableLambdaKt.composableLambdaInstance(1012329509, false, LambdaSwitch.variant22);

  public static final ComposableLambda composableLambda552 = ComposableLambdaKt.composableLambdaInstance(-1466370375, false, LambdaSwitch.variant23);

  public static final ComposableLambda composableLambda553 = ComposableLambdaKt.composableLambdaInstance(677113786, false, LambdaSwitch.variant24);

  public static final ComposableLambda composableLambda554 = ComposableLambdaKt.composableLambdaInstance(-1474369349, false, LambdaSwitch.variant25);

  public static final ComposableLambda composableLambda555 = ComposableLambdaKt.composableLambdaInstance(669114812, false, LambdaSwitch.variant26);

  public static final ComposableLambda composableLambda556 = ComposableLambdaKt.composableLambdaInstance(1934662010, false, LambdaSwitch.variant27);

  public static final ComposableLambda composableLambda557 = ComposableLambdaKt.composableLambdaInstance(-216821125, false, LambdaSwitch.variant28);

  /**
   * This is the last LambdaSwitch read, so variant0 to variant29 are each wrapped once.
   */
  public static final ComposableLambda composableLambda558 = ComposableLambdaKt.composableLambdaInstance(1926663036, false, LambdaSwitch.variant29);

  /**
   * The ComposableLambdaTable run starts here and covers composableLambda559 to 585. It skips
   * lambda1, lambda12 and lambda23, which composableLambda56 to 58 hold.
   */
  public static final ComposableLambda composableLambda559 = ComposableLambdaKt.composableLambdaInstance(1040727099, false, ComposableLambdaTable.lambda0);

  public static final ComposableLambda composableLambda560 = ComposableLambdaKt.composableLambdaInstance(-1110756036, false, ComposableLambdaTable.lambda2);

  public static final ComposableLambda composableLambda561 = ComposableLambdaKt.composableLambdaInstance(1032728125, false, ComposableLambdaTable.lambda3);

  public static final ComposableLambda composableLambda562 = ComposableLambdaKt.composableLambdaInstance(146792188, false, ComposableLambdaTable.lambda4);

  public static final ComposableLambda composableLambda563 = ComposableLambdaKt.composableLambdaInstance(-2004690947, false, ComposableLambdaTable.lambda5);

  public static final ComposableLambda composableLambda564 = ComposableLambdaKt.composableLambdaInstance(138793214, false, ComposableLambdaTable.lambda6);

  public static final ComposableLambda composableLambda565 = ComposableLambdaKt.composableLambdaInstance(-747142723, false, ComposableLambdaTable.lambda7);

  public static final ComposableLambda composableLambda566 = ComposableLambdaKt.composableLambdaInstance(1396341438, false, ComposableLambdaTable.lambda8);

  public static final ComposableLambda composableLambda567 = ComposableLambdaKt.composableLambdaInstance(-755141697, false, ComposableLambdaTable.lambda9);

  public static final ComposableLambda composableLambda568 = ComposableLambdaKt.composableLambdaInstance(-1641077634, false, ComposableLambdaTable.lambda10);

  public static final ComposableLambda composableLambda569 = ComposableLambdaKt.composableLambdaInstance(502406527, false, ComposableLambdaTable.lambda11);

  public static final ComposableLambda composableLambda570 = ComposableLambdaKt.composableLambdaInstance(-1649076608, false, ComposableLambdaTable.lambda13);

  public static final ComposableLambda composableLambda571 = ComposableLambdaKt.composableLambdaInstance(494407553, false, ComposableLambdaTable.lambda14);

  public static final ComposableLambda composableLambda572 = ComposableLambdaKt.composableLambdaInstance(1759954751, false, ComposableLambdaTable.lambda15);

  public static final ComposableLambda composableLambda573 = ComposableLambdaKt.composableLambdaInstance(-391528384, false, ComposableLambdaTable.lambda16);

  public static final ComposableLambda composableLambda574 = ComposableLambdaKt.composableLambdaInstance(1751955777, false, ComposableLambdaTable.lambda17);

  public static final ComposableLambda composableLambda575 = ComposableLambdaKt.composableLambdaInstance(427479855, false, ComposableLambdaTable.lambda18);

  public static final ComposableLambda composableLambda576 = ComposableLambdaKt.composableLambdaInstance(1006246000, false, ComposableLambdaTable.lambda19);

  public static final ComposableLambda composableLambda577 = ComposableLambdaKt.composableLambdaInstance(1585012145, false, ComposableLambdaTable.lambda20);

  public static final ComposableLambda composableLambda578 = ComposableLambdaKt.composableLambdaInstance(1507021902, false, ComposableLambdaTable.lambda21);

  public static final ComposableLambda composableLambda579 = ComposableLambdaKt.composableLambdaInstance(2085788047, false, ComposableLambdaTable.lambda22);

  public static final ComposableLambda composableLambda580 = ComposableLambdaKt.composableLambdaInstance(-1708403347, false, ComposableLambdaTable.lambda24);

  public static final ComposableLambda composableLambda581 = ComposableLambdaKt.composableLambdaInstance(-1129637202, false, ComposableLambdaTable.lambda25);

  public static final ComposableLambda composableLambda582 = ComposableLambdaKt.composableLambdaInstance(-550871057, false, ComposableLambdaTable.lambda26);

  public static final ComposableLambda composableLambda583 = ComposableLambdaKt.composableLambdaInstance(27895088, false, ComposableLambdaTable.lambda27);

  public static final ComposableLambda composableLambda584 = ComposableLambdaKt.composableLambdaInstance(-628861300, false, ComposableLambdaTable.lambda28);

  /**
   * This completes ComposableLambdaTable, with 179 initializers remaining.
   */
  public static final ComposableLambda composableLambda585 = ComposableLambdaKt.composableLambdaInstance(-50095155, false, ComposableLambdaTable.lambda29);

  /**
   * The Modifier2 run starts here and covers composableLambda586 to 611. It leaves out lambda4,
   * 15, 16 and 27, which were bound at composableLambda6 and 59 to 61.
   */
  public static final ComposableLambda composableLambda586 = ComposableLambdaKt.composableLambdaInstance(528670990, false, Modifier2.lambda0);

  public static final ComposableLambda composableLambda587 = ComposableLambdaKt.composableLambdaInstance(1107437135, false, Modifier2.lambda1);

  public static final ComposableLambda composableLambda588 = ComposableLambdaKt.composableLambdaInstance(450680747, false, Modifier2.lambda2);

  public static final ComposableLambda composableLambda589 = ComposableLambdaKt.composableLambdaInstance(1029446892, false, Modifier2.lambda3);

  public static final ComposableLambda composableLambda590 = ComposableLambdaKt.composableLambdaInstance(1608213037, false, Modifier2.lambda5);

  public static final ComposableLambda composableLambda591 = ComposableLambdaKt.composableLambdaInstance(-2107988114, false, Modifier2.lambda6);

  public static final ComposableLambda composableLambda592 = ComposableLambdaKt.composableLambdaInstance(-1529221969, false, Modifier2.lambda7);

  public static final ComposableLambda composableLambda593 = ComposableLambdaKt.composableLambdaInstance(1530222794, false, Modifier2.lambda8);

  public static final ComposableLambda composableLambda594 = ComposableLambdaKt.composableLambdaInstance(2108988939, false, Modifier2.lambda9);

  public static final ComposableLambda composableLambda595 = ComposableLambdaKt.composableLambdaInstance(-1607212212, false, Modifier2.lambda10);

  public static final ComposableLambda composableLambda596 = ComposableLambdaKt.composableLambdaInstance(-1685202455, false, Modifier2.lambda11);

  public static final ComposableLambda composableLambda597 = ComposableLambdaKt.composableLambdaInstance(-1106436310, false, Modifier2.lambda12);

  public static final ComposableLambda composableLambda598 = ComposableLambdaKt.composableLambdaInstance(-527670165, false, Modifier2.lambda13);

  public static final ComposableLambda composableLambda599 = ComposableLambdaKt.composableLambdaInstance(-605660408, false, Modifier2.lambda14);

  public static final ComposableLambda composableLambda600 = ComposableLambdaKt.composableLambdaInstance(-26894263, false, Modifier2.lambda17);

  public static final ComposableLambda composableLambda601 = ComposableLambdaKt.composableLambdaInstance(551871882, false, Modifier2.lambda18);

  public static final ComposableLambda composableLambda602 = ComposableLambdaKt.composableLambdaInstance(473881639, false, Modifier2.lambda19);

  public static final ComposableLambda composableLambda603 = ComposableLambdaKt.composableLambdaInstance(1052647784, false, Modifier2.lambda20);

  public static final ComposableLambda composableLambda604 = ComposableLambdaKt.composableLambdaInstance(1631413929, false, Modifier2.lambda21);

  public static final ComposableLambda composableLambda605 = ComposableLambdaKt.composableLambdaInstance(1553423686, false, Modifier2.lambda22);

  public static final ComposableLambda composableLambda606 = ComposableLambdaKt.composableLambdaInstance(2132189831, false, Modifier2.lambda23);

  public static final ComposableLambda composableLambda607 = ComposableLambdaKt.composableLambdaInstance(-1584011320, false, Modifier2.lambda24);

  public static final ComposableLambda composableLambda608 = ComposableLambdaKt.composableLambdaInstance(-1005245175, false, Modifier2.lambda25);

  public static final ComposableLambda composableLambda609 = ComposableLambdaKt.composableLambdaInstance(294741656, false, Modifier2.lambda26);

  public static final ComposableLambda composableLambda610 = ComposableLambdaKt.composableLambdaInstance(1056622967, false, Modifier2.lambda28);

  /**
   * This is the last Modifier2 read: all 30 of lambda0 to lambda29 are wrapped once.
   */
  public static final ComposableLambda composableLambda611 = ComposableLambdaKt.composableLambdaInstance(1818504278, false, Modifier2.lambda29);

  /**
   * The ComposableSlot2 run starts here and covers composableLambda612 to 639. slot8 and slot19
   * are skipped because composableLambda62 and 63 hold them.
   */
  public static final ComposableLambda composableLambda612 = ComposableLambdaKt.composableLambdaInstance(1374283703, false, ComposableSlot2.slot0);

  public static final ComposableLambda composableLambda613 = ComposableLambdaKt.composableLambdaInstance(2136165014, false, ComposableSlot2.slot1);

  public static final ComposableLambda composableLambda614 = ComposableLambdaKt.composableLambdaInstance(-1396920971, false, ComposableSlot2.slot2);

  public static final ComposableLambda composableLambda615 = ComposableLambdaKt.composableLambdaInstance(-1841141546, false, ComposableSlot2.slot3);

  public static final ComposableLambda composableLambda616 = ComposableLambdaKt.composableLambdaInstance(-1079260235, false, ComposableSlot2.slot4);

  public static final ComposableLambda composableLambda617 = ComposableLambdaKt.composableLambdaInstance(-317378924, false, ComposableSlot2.slot5);

  public static final ComposableLambda composableLambda618 = ComposableLambdaKt.composableLambdaInstance(-761599499, false, ComposableSlot2.slot6);

  /**
   * The key 281812 is as valid an argument as the large ones. Nothing in this class orders,
   * compares or checks keys, so two equal keys would also be accepted without complaint.
   */
  public static final ComposableLambda composableLambda619 = ComposableLambdaKt.composableLambdaInstance(281812, false, ComposableSlot2.slot7);

  public static final ComposableLambda composableLambda620 = ComposableLambdaKt.composableLambdaInstance(762163123, false, ComposableSlot2.slot9);

  public static final ComposableLambda composableLambda621 = ComposableLambdaKt.composableLambdaInstance(1524044434, false, ComposableSlot2.slot10);

  public static final ComposableLambda composableLambda622 = ComposableLambdaKt.composableLambdaInstance(317942548, false, ComposableSlot2.slot11);

  public static final ComposableLambda composableLambda623 = ComposableLambdaKt.composableLambdaInstance(1079823859, false, ComposableSlot2.slot12);

  public static final ComposableLambda composableLambda624 = ComposableLambdaKt.composableLambdaInstance(1841705170, false, ComposableSlot2.slot13);

  public static final ComposableLambda composableLambda625 = ComposableLambdaKt.composableLambdaInstance(1397484595, false, ComposableSlot2.slot14);

  /**
   * The key -2135601390 sits 11882258 above the int minimum -2147483648. A negative literal larger
   * in magnitude than that minimum would not compile as an int.
   */
  public static final ComposableLambda composableLambda626 = ComposableLambdaKt.composableLambdaInstance(-2135601390, false, ComposableSlot2.slot15);

  public static final ComposableLambda composableLambda627 = ComposableLambdaKt.composableLambdaInstance(-1373720079, false, ComposableSlot2.slot16);

  public static final ComposableLambda composableLambda628 = ComposableLambdaKt.composableLambdaInstance(-1817940654, false, ComposableSlot2.slot17);

  public static final ComposableLambda composableLambda629 = ComposableLambdaKt.composableLambdaInstance(-1056059343, false, ComposableSlot2.slot18);

  public static final ComposableLambda composableLambda630 = ComposableLambdaKt.composableLambdaInstance(-294178032, false, ComposableSlot2.slot20);

  public static final ComposableLambda composableLambda631 = ComposableLambdaKt.composableLambdaInstance(-738398607, false, ComposableSlot2.slot21);

  public static final ComposableLambda composableLambda632 = ComposableLambdaKt.composableLambdaInstance(23482704, false, ComposableSlot2.slot22);

  public static final ComposableLambda composableLambda633 = ComposableLambdaKt.composableLambdaInstance(785364015, false, ComposableSlot2.slot23);

  public static final ComposableLambda composableLambda634 = ComposableLambdaKt.composableLambdaInstance(341143440, false, ComposableSlot2.slot24);

  public static final ComposableLambda composableLambda635 = ComposableLambdaKt.composableLambdaInstance(1103024751, false, ComposableSlot2.slot25);

  public static final ComposableLambda composableLambda636 = ComposableLambdaKt.composableLambdaInstance(1864906062, false, ComposableSlot2.slot26);

  public static final ComposableLambda composableLambda637 = ComposableLambdaKt.composableLambdaInstance(-1668179923, false, ComposableSlot2.slot27);

  public static final ComposableLambda composableLambda638 = ComposableLambdaKt.composableLambdaInstance(1420685487, false, ComposableSlot2.slot28);

  /**
   * This completes ComposableSlot2: slot0 to slot29 are each wrapped once, and 125 initializers
   * remain.
   */
  public static final ComposableLambda composableLambda639 = ComposableLambdaKt.composableLambdaInstance(-2112400498, false, ComposableSlot2.slot29);

  /**
   * The ComposableLambdaStore run starts here and covers composableLambda640 to 666. It skips
   * lambda0, lambda11 and lambda22, which composableLambda64 to 66 took.
   */
  public static final ComposableLambda composableLambda640 = ComposableLambdaKt.composableLambdaInstance(-1350519187, false, ComposableLambdaStore.lambda1);

  public static final ComposableLambda composableLambda641 = ComposableLambdaKt.composableLambdaInstance(-715524864, false, ComposableLambdaStore.lambda2);

  public static final ComposableLambda composableLambda642 = ComposableLambdaKt.composableLambdaInstance(-136758719, false, ComposableLambdaStore.lambda3);

  public static final ComposableLambda composableLambda643 = ComposableLambdaKt.composableLambdaInstance(442007426, false, ComposableLambdaStore.lambda4);

  public static final ComposableLambda composableLambda644 = ComposableLambdaKt.composableLambdaInstance(364017183, false, ComposableLambdaStore.lambda5);

  public static final ComposableLambda composableLambda645 = ComposableLambdaKt.composableLambdaInstance(942783328, false, ComposableLambdaStore.lambda6);

  public static final ComposableLambda composableLambda646 = ComposableLambdaKt.composableLambdaInstance(1521549473, false, ComposableLambdaStore.lambda7);

  public static final ComposableLambda composableLambda647 = ComposableLambdaKt.composableLambdaInstance(1443559230, false, ComposableLambdaStore.lambda8);

  public static final ComposableLambda composableLambda648 = ComposableLambdaKt.composableLambdaInstance(2022325375, false, ComposableLambdaStore.lambda9);

  public static final ComposableLambda composableLambda649 = ComposableLambdaKt.composableLambdaInstance(-1693875776, false, ComposableLambdaStore.lambda10);

  public static final ComposableLambda composableLambda650 = ComposableLambdaKt.composableLambdaInstance(1672658968, false, ComposableLambdaStore.lambda12);

  public static final ComposableLambda composableLambda651 = ComposableLambdaKt.composableLambdaInstance(635542391, false, ComposableLambdaStore.lambda13);

  public static final ComposableLambda composableLambda652 = ComposableLambdaKt.composableLambdaInstance(-401574186, false, ComposableLambdaStore.lambda14);

  public static final ComposableLambda composableLambda653 = ComposableLambdaKt.composableLambdaInstance(-1438690763, false, ComposableLambdaStore.lambda15);

  public static final ComposableLambda composableLambda654 = ComposableLambdaKt.composableLambdaInstance(-261547431, false, ComposableLambdaStore.lambda16);

  public static final ComposableLambda composableLambda655 = ComposableLambdaKt.composableLambdaInstance(-1298664008, false, ComposableLambdaStore.lambda17);

  public static final ComposableLambda composableLambda656 = ComposableLambdaKt.composableLambdaInstance(1959186711, false, ComposableLambdaStore.lambda18);

  public static final ComposableLambda composableLambda657 = ComposableLambdaKt.composableLambdaInstance(2099213466, false, ComposableLambdaStore.lambda19);

  public static final ComposableLambda composableLambda658 = ComposableLambdaKt.composableLambdaInstance(1062096889, false, ComposableLambdaStore.lambda20);

  public static final ComposableLambda composableLambda659 = ComposableLambdaKt.composableLambdaInstance(24980312, false, ComposableLambdaStore.lambda21);

  public static final ComposableLambda composableLambda660 = ComposableLambdaKt.composableLambdaInstance(-1090136609, false, ComposableLambdaStore.lambda23);

  public static final ComposableLambda composableLambda661 = ComposableLambdaKt.composableLambdaInstance(933362942, false, ComposableLambdaStore.lambda24);

  public static final ComposableLambda composableLambda662 = ComposableLambdaKt.composableLambdaInstance(-1338104803, false, ComposableLambdaStore.lambda25);

  public static final ComposableLambda composableLambda663 = ComposableLambdaKt.composableLambdaInstance(685394748, false, ComposableLambdaStore.lambda26);

  public static final ComposableLambda composableLambda664 = ComposableLambdaKt.composableLambdaInstance(-1168126880, false, ComposableLambdaStore.lambda27);

  public static final ComposableLambda composableLambda665 = ComposableLambdaKt.composableLambdaInstance(855372671, false, ComposableLambdaStore.lambda28);

  /**
   * This is the last ComposableLambdaStore read, with all 30 of its fields wrapped.
   */
  public static final ComposableLambda composableLambda666 = ComposableLambdaKt.composableLambdaInstance(-1416095074, false, ComposableLambdaStore.lambda29);

  /**
   * The ButtonVariant run starts here and covers composableLambda667 to 693. It leaves out
   * lambda3, lambda14 and lambda25, which composableLambda67 to 69 hold.
   */
  public static final ComposableLambda composableLambda667 = ComposableLambdaKt.composableLambdaInstance(-1246117151, false, ButtonVariant.lambda0);

  public static final ComposableLambda composableLambda668 = ComposableLambdaKt.composableLambdaInstance(777382400, false, ButtonVariant.lambda1);

  public static final ComposableLambda composableLambda669 = ComposableLambdaKt.composableLambdaInstance(-1494085345, false, ButtonVariant.lambda2);

  public static final ComposableLambda composableLambda670 = ComposableLambdaKt.composableLambdaInstance(-1324107422, false, ButtonVariant.lambda4);

  public static final ComposableLambda composableLambda671 = ComposableLambdaKt.composableLambdaInstance(699392129, false, ButtonVariant.lambda5);

  public static final ComposableLambda composableLambda672 = ComposableLambdaKt.composableLambdaInstance(-1572075616, false, ButtonVariant.lambda6);

  public static final ComposableLambda composableLambda673 = ComposableLambdaKt.composableLambdaInstance(-1402097693, false, ButtonVariant.lambda7);

  public static final ComposableLambda composableLambda674 = ComposableLambdaKt.composableLambdaInstance(621401858, false, ButtonVariant.lambda8);

  public static final ComposableLambda composableLambda675 = ComposableLambdaKt.composableLambdaInstance(-1650065887, false, ButtonVariant.lambda9);

  public static final ComposableLambda composableLambda676 = ComposableLambdaKt.composableLambdaInstance(373433664, false, ButtonVariant.lambda10);

  public static final ComposableLambda composableLambda677 = ComposableLambdaKt.composableLambdaInstance(-1480087964, false, ButtonVariant.lambda11);

  public static final ComposableLambda composableLambda678 = ComposableLambdaKt.composableLambdaInstance(543411587, false, ButtonVariant.lambda12);

  public static final ComposableLambda composableLambda679 = ComposableLambdaKt.composableLambdaInstance(1942991160, false, ButtonVariant.lambda13);

  public static final ComposableLambda composableLambda680 = ComposableLambdaKt.composableLambdaInstance(-1590094825, false, ButtonVariant.lambda15);

  public static final ComposableLambda composableLambda681 = ComposableLambdaKt.composableLambdaInstance(-828213514, false, ButtonVariant.lambda16);

  public static final ComposableLambda composableLambda682 = ComposableLambdaKt.composableLambdaInstance(1049056249, false, ButtonVariant.lambda17);

  public static final ComposableLambda composableLambda683 = ComposableLambdaKt.composableLambdaInstance(1810937560, false, ButtonVariant.lambda18);

  public static final ComposableLambda composableLambda684 = ComposableLambdaKt.composableLambdaInstance(-1722148425, false, ButtonVariant.lambda19);

  public static final ComposableLambda composableLambda685 = ComposableLambdaKt.composableLambdaInstance(155121338, false, ButtonVariant.lambda20);

  public static final ComposableLambda composableLambda686 = ComposableLambdaKt.composableLambdaInstance(917002649, false, ButtonVariant.lambda21);

  public static final ComposableLambda composableLambda687 = ComposableLambdaKt.composableLambdaInstance(-738813573, false, ButtonVariant.lambda22);

  public static final ComposableLambda composableLambda688 = ComposableLambdaKt.composableLambdaInstance(23067738, false, ButtonVariant.lambda23);

  public static final ComposableLambda composableLambda689 = ComposableLambdaKt.composableLambdaInstance(784949049, false, ButtonVariant.lambda24);

  public static final ComposableLambda composableLambda690 = ComposableLambdaKt.composableLambdaInstance(1546830360, false, ButtonVariant.lambda26);

  public static final ComposableLambda composableLambda691 = ComposableLambdaKt.composableLambdaInstance(-1986255625, false, ButtonVariant.lambda27);

  public static final ComposableLambda composableLambda692 = ComposableLambdaKt.composableLambdaInstance(-1224374314, false, ButtonVariant.lambda28);

  /**
   * This completes ButtonVariant, with 71 initializers left.
   */
  public static final ComposableLambda composableLambda693 = ComposableLambdaKt.composableLambdaInstance(-1632748484, false, ButtonVariant.lambda29);

  /**
   * The CloudServices run starts here and covers composableLambda694 to 719. It skips lambda6, 7,
   * 18 and 29, which were bound at composableLambda7 and 70 to 72.
   */
  public static final ComposableLambda composableLambda694 = ComposableLambdaKt.composableLambdaInstance(-870867173, false, CloudServices.lambda0);

  public static final ComposableLambda composableLambda695 = ComposableLambdaKt.composableLambdaInstance(1768283901, false, CloudServices.lambda1);

  public static final ComposableLambda composableLambda696 = ComposableLambdaKt.composableLambdaInstance(-1764802084, false, CloudServices.lambda2);

  public static final ComposableLambda composableLambda697 = ComposableLambdaKt.composableLambdaInstance(874348990, false, CloudServices.lambda3);

  public static final ComposableLambda composableLambda698 = ComposableLambdaKt.composableLambdaInstance(1636230301, false, CloudServices.lambda4);

  public static final ComposableLambda composableLambda699 = ComposableLambdaKt.composableLambdaInstance(-1896855684, false, CloudServices.lambda5);

  public static final ComposableLambda composableLambda700 = ComposableLambdaKt.composableLambdaInstance(-1134974373, false, CloudServices.lambda8);

  public static final ComposableLambda composableLambda701 = ComposableLambdaKt.composableLambdaInstance(-373093062, false, CloudServices.lambda9);

  public static final ComposableLambda composableLambda702 = ComposableLambdaKt.composableLambdaInstance(388788249, false, CloudServices.lambda10);

  public static final ComposableLambda composableLambda703 = ComposableLambdaKt.composableLambdaInstance(-19585921, false, CloudServices.lambda11);

  public static final ComposableLambda composableLambda704 = ComposableLambdaKt.composableLambdaInstance(742295390, false, CloudServices.lambda12);

  public static final ComposableLambda composableLambda705 = ComposableLambdaKt.composableLambdaInstance(1504176701, false, CloudServices.lambda13);

  public static final ComposableLambda composableLambda706 = ComposableLambdaKt.composableLambdaInstance(-913520832, false, CloudServices.lambda14);

  public static final ComposableLambda composableLambda707 = ComposableLambdaKt.composableLambdaInstance(-151639521, false, CloudServices.lambda15);

  public static final ComposableLambda composableLambda708 = ComposableLambdaKt.composableLambdaInstance(610241790, false, CloudServices.lambda16);

  public static final ComposableLambda composableLambda709 = ComposableLambdaKt.composableLambdaInstance(1372123101, false, CloudServices.lambda17);

  public static final ComposableLambda composableLambda710 = ComposableLambdaKt.composableLambdaInstance(-1807455743, false, CloudServices.lambda19);

  public static final ComposableLambda composableLambda711 = ComposableLambdaKt.composableLambdaInstance(-1045574432, false, CloudServices.lambda20);

  public static final ComposableLambda composableLambda712 = ComposableLambdaKt.composableLambdaInstance(-283693121, false, CloudServices.lambda21);

  public static final ComposableLambda composableLambda713 = ComposableLambdaKt.composableLambdaInstance(478188190, false, CloudServices.lambda22);

  public static final ComposableLambda composableLambda714 = ComposableLambdaKt.composableLambdaInstance(1240069501, false, CloudServices.lambda23);

  public static final ComposableLambda composableLambda715 = ComposableLambdaKt.composableLambdaInstance(2123074287, false, CloudServices.lambda24);

  public static final ComposableLambda composableLambda716 = ComposableLambdaKt.composableLambdaInstance(-28408848, false, CloudServices.lambda25);

  public static final ComposableLambda composableLambda717 = ComposableLambdaKt.composableLambdaInstance(2115075313, false, CloudServices.lambda26);

  public static final ComposableLambda composableLambda718 = ComposableLambdaKt.composableLambdaInstance(-36407822, false, CloudServices.lambda27);

  /**
   * This is the last CloudServices read, so lambda0 to lambda29 are each wrapped once.
   */
  public static final ComposableLambda composableLambda719 = ComposableLambdaKt.composableLambdaInstance(1229139376, false, CloudServices.lambda28);

  /**
   * The ComposableLambdaSetA run starts here and covers composableLambda720 to 747. lambda10 and
   * lambda21 are skipped because composableLambda73 and 74 hold them.
   */
  public static final ComposableLambda composableLambda720 = ComposableLambdaKt.composableLambdaInstance(-922343759, false, ComposableLambdaSetA.lambda0);

  public static final ComposableLambda composableLambda721 = ComposableLambdaKt.composableLambdaInstance(1221140402, false, ComposableLambdaSetA.lambda1);

  public static final ComposableLambda composableLambda722 = ComposableLambdaKt.composableLambdaInstance(335204465, false, ComposableLambdaSetA.lambda2);

  public static final ComposableLambda composableLambda723 = ComposableLambdaKt.composableLambdaInstance(-1816278670, false, ComposableLambdaSetA.lambda3);

  public static final ComposableLambda composableLambda724 = ComposableLambdaKt.composableLambdaInstance(327205491, false, ComposableLambdaSetA.lambda4);

  public static final ComposableLambda composableLambda725 = ComposableLambdaKt.composableLambdaInstance(-1824277644, false, ComposableLambdaSetA.lambda5);

  public static final ComposableLambda composableLambda726 = ComposableLambdaKt.composableLambdaInstance(319206517, false, ComposableLambdaSetA.lambda6);

  public static final ComposableLambda composableLambda727 = ComposableLambdaKt.composableLambdaInstance(-558730446, false, ComposableLambdaSetA.lambda7);

  public static final ComposableLambda composableLambda728 = ComposableLambdaKt.composableLambdaInstance(1584753715, false, ComposableLambdaSetA.lambda8);

  public static final ComposableLambda composableLambda729 = ComposableLambdaKt.composableLambdaInstance(-566729420, false, ComposableLambdaSetA.lambda9);

  public static final ComposableLambda composableLambda730 = ComposableLambdaKt.composableLambdaInstance(1576754741, false, ComposableLambdaSetA.lambda11);

  public static final ComposableLambda composableLambda731 = ComposableLambdaKt.composableLambdaInstance(-574728394, false, ComposableLambdaSetA.lambda12);

  public static final ComposableLambda composableLambda732 = ComposableLambdaKt.composableLambdaInstance(-1452665357, false, ComposableLambdaSetA.lambda13);

  public static final ComposableLambda composableLambda733 = ComposableLambdaKt.composableLambdaInstance(690818804, false, ComposableLambdaSetA.lambda14);

  public static final ComposableLambda composableLambda734 = ComposableLambdaKt.composableLambdaInstance(1948367028, false, ComposableLambdaSetA.lambda15);

  public static final ComposableLambda composableLambda735 = ComposableLambdaKt.composableLambdaInstance(-203116107, false, ComposableLambdaSetA.lambda16);

  public static final ComposableLambda composableLambda736 = ComposableLambdaKt.composableLambdaInstance(1940368054, false, ComposableLambdaSetA.lambda17);

  public static final ComposableLambda composableLambda737 = ComposableLambdaKt.composableLambdaInstance(1054432117, false, ComposableLambdaSetA.lambda18);

  public static final ComposableLambda composableLambda738 = ComposableLambdaKt.composableLambdaInstance(-1097051018, false, ComposableLambdaSetA.lambda19);

  public static final ComposableLambda composableLambda739 = ComposableLambdaKt.composableLambdaInstance(1046433143, false, ComposableLambdaSetA.lambda20);

  public static final ComposableLambda composableLambda740 = ComposableLambdaKt.composableLambdaInstance(160497206, false, ComposableLambdaSetA.lambda22);

  public static final ComposableLambda composableLambda741 = ComposableLambdaKt.composableLambdaInstance(-1990985929, false, ComposableLambdaSetA.lambda23);

  public static final ComposableLambda composableLambda742 = ComposableLambdaKt.composableLambdaInstance(152498232, false, ComposableLambdaSetA.lambda24);

  public static final ComposableLambda composableLambda743 = ComposableLambdaKt.composableLambdaInstance(-733437705, false, ComposableLambdaSetA.lambda25);

  public static final ComposableLambda composableLambda744 = ComposableLambdaKt.composableLambdaInstance(1410046456, false, ComposableLambdaSetA.lambda26);

  public static final ComposableLambda composableLambda745 = ComposableLambdaKt.composableLambdaInstance(-741436679, false, ComposableLambdaSetA.lambda27);

  public static final ComposableLambda composableLambda746 = ComposableLambdaKt.composableLambdaInstance(-1737538337, false, ComposableLambdaSetA.lambda28);

  /**
   * This completes ComposableLambdaSetA. Only the final ComposableLambdaSetB run, 17 fields,
   * remains.
   */
  public static final ComposableLambda composableLambda747 = ComposableLambdaKt.composableLambdaInstance(1883362174, false, ComposableLambdaSetA.lambda29);

  /**
   * The final ComposableLambdaSetB run starts here and covers composableLambda748 to 764. It
   * supplies exactly the 17 indices that composableLambda8 and 75 to 86 did not take: 0, 1, 3 to
   * 12 and 14 to 18.
   */
  public static final ComposableLambda composableLambda748 = ComposableLambdaKt.composableLambdaInstance(1209295389, false, ComposableLambdaSetB.lambda0);

  public static final ComposableLambda composableLambda749 = ComposableLambdaKt.composableLambdaInstance(535228604, false, ComposableLambdaSetB.lambda1);

  public static final ComposableLambda composableLambda750 = ComposableLambdaKt.composableLambdaInstance(-1702714400, false, ComposableLambdaSetB.lambda3);

  public static final ComposableLambda composableLambda751 = ComposableLambdaKt.composableLambdaInstance(1918186111, false, ComposableLambdaSetB.lambda4);

  public static final ComposableLambda composableLambda752 = ComposableLambdaKt.composableLambdaInstance(1244119326, false, ComposableLambdaSetB.lambda5);

  public static final ComposableLambda composableLambda753 = ComposableLambdaKt.composableLambdaInstance(-1667890463, false, ComposableLambdaSetB.lambda6);

  public static final ComposableLambda composableLambda754 = ComposableLambdaKt.composableLambdaInstance(1953010048, false, ComposableLambdaSetB.lambda7);

  public static final ComposableLambda composableLambda755 = ComposableLambdaKt.composableLambdaInstance(-1633066526, false, ComposableLambdaSetB.lambda8);

  public static final ComposableLambda composableLambda756 = ComposableLambdaKt.composableLambdaInstance(1987833985, false, ComposableLambdaSetB.lambda9);

  public static final ComposableLambda composableLambda757 = ComposableLambdaKt.composableLambdaInstance(1313767200, false, ComposableLambdaSetB.lambda10);

  public static final ComposableLambda composableLambda758 = ComposableLambdaKt.composableLambdaInstance(639700415, false, ComposableLambdaSetB.lambda11);

  public static final ComposableLambda composableLambda759 = ComposableLambdaKt.composableLambdaInstance(1113688576, false, ComposableLambdaSetB.lambda12);

  public static final ComposableLambda composableLambda760 = ComposableLambdaKt.composableLambdaInstance(1875569887, false, ComposableLambdaSetB.lambda14);

  public static final ComposableLambda composableLambda761 = ComposableLambdaKt.composableLambdaInstance(-1657516098, false, ComposableLambdaSetB.lambda15);

  public static final ComposableLambda composableLambda762 = ComposableLambdaKt.composableLambdaInstance(219753665, false, ComposableLambdaSetB.lambda16);

  public static final ComposableLambda composableLambda763 = ComposableLambdaKt.composableLambdaInstance(981634976, false, ComposableLambdaSetB.lambda17);

  /**
   * This is the last initializer. When it returns, class initialization completes and SharedKeys
   * becomes usable from any thread. Across the 764 fields, each of the 25 thirty-field classes and
   * the fourteen IconComposables fields has been read exactly once.
   */
  public static final ComposableLambda composableLambda764 = ComposableLambdaKt.composableLambdaInstance(1743516287, false, ComposableLambdaSetB.lambda18);

  /**
   * Returns the wrapper built from key 75025025 and ComposableSingletons.lambda3. A first call
   * made before any other use of SharedKeys runs the whole static initializer before this field is
   * returned.
   */
  public static ComposableLambda getComposableLambda156() {
    return composableLambda156;
  }

  /**
   * Yields the wrapper for ComposableSingletons.lambda4 under key 836906336. The field is final
   * and assigned once, so after initialization every call returns the same reference and two calls
   * compare equal with ==.
   */
  public static ComposableLambda getComposableLambda157() {
    return composableLambda157;
  }

  /**
   * Returns the wrapper for key -369195550 and ComposableSingletons.lambda5. A thread other than
   * the initializing one that calls this during SharedKeys initialization blocks until
   * initialization finishes, and then never sees null.
   */
  public static ComposableLambda getComposableLambda158() {
    return composableLambda158;
  }

  /**
   * Returns the ComposableSingletons.lambda6 wrapper, key 392685761. The method is static, so
   * callers go through the class name and need no SharedKeys instance.
   */
  public static ComposableLambda getComposableLambda159() {
    return composableLambda159;
  }

  /**
   * Returns the wrapper built from ComposableSingletons.lambda8 and key 1154567072. lambda7 is
   * missing from this getter sequence because composableLambda16 holds it, and that field has no
   * getter.
   */
  public static ComposableLambda getComposableLambda160() {
    return composableLambda160;
  }

  /**
   * Returns the wrapper for key 1916448383 and ComposableSingletons.lambda9. Reading
   * composableLambda161 directly gives the same object, and both paths trigger the same class
   * initialization.
   */
  public static ComposableLambda getComposableLambda161() {
    return composableLambda161;
  }

  /**
   * Returns the wrapper for key -1616637602 and ComposableSingletons.lambda10. The key and block
   * are fixed when the class initializes; the getter computes nothing.
   */
  public static ComposableLambda getComposableLambda162() {
    return composableLambda162;
  }

  public static ComposableLambda getComposableLambda163() {
    return composableLambda163;
  }

  /**
   * Returns the wrapper built from ComposableSingletons.lambda12 with key -1627192981. Changing
   * that key in the field's initializer changes what this getter returns, because the getter holds
   * no value of its own.
   */
  public static ComposableLambda getComposableLambda164() {
    return composableLambda164;
  }

  public static ComposableLambda getComposableLambda165() {
    return composableLambda165;
  }

  /**
   * Returns the ComposableSingletons.lambda14 wrapper, key -103430359. If SharedKeys failed to
   * initialize earlier, this call throws instead of returning.
   */
  public static ComposableLambda getComposableLambda166() {
    return composableLambda166;
  }

  public static ComposableLambda getComposableLambda167() {
    return composableLambda167;
  }

  /**
   * Returns the wrapper for key -547650934 and ComposableSingletons.lambda16. A call from
   * ComposableSingletons' own static initializer during SharedKeys initialization would return
   * null, since that class is initialized at composableLambda16, long before this field.
   */
  public static ComposableLambda getComposableLambda168() {
    return composableLambda168;
  }

  public static ComposableLambda getComposableLambda169() {
    return composableLambda169;
  }

  /**
   * Returns the wrapper for key -229990198 and ComposableSingletons.lambda19. lambda18 is not in
   * this sequence because composableLambda17, which has no getter, holds it.
   */
  public static ComposableLambda getComposableLambda170() {
    return composableLambda170;
  }

  public static ComposableLambda getComposableLambda171() {
    return composableLambda171;
  }

  /**
   * Returns the wrapper for ComposableSingletons.lambda21 with key 1293772424.
   */
  public static ComposableLambda getComposableLambda172() {
    return composableLambda172;
  }

  public static ComposableLambda getComposableLambda173() {
    return composableLambda173;
  }

  /**
   * Returns the wrapper for key 1611433160 and ComposableSingletons.lambda23.
   */
  public static ComposableLambda getComposableLambda174() {
    return composableLambda174;
  }

  public static ComposableLambda getComposableLambda175() {
    return composableLambda175;
  }

  /**
   * Returns the wrapper built from ComposableSingletons.lambda25, key -1159771514.
   */
  public static ComposableLambda getComposableLambda176() {
    return composableLambda176;
  }

  public static ComposableLambda getComposableLambda177() {
    return composableLambda177;
  }

  /**
   * Returns the ComposableSingletons.lambda27 wrapper, key -1603992089.
   */
  public static ComposableLambda getComposableLambda178() {
    return composableLambda178;
  }

  /**
   * Returns the wrapper for key -842110778 and ComposableSingletons.lambda28, the last
   * ComposableSingletons field with a getter. lambda29 lives in composableLambda18 and is
   * reachable only as a field.
   */
  public static ComposableLambda getComposableLambda179() {
    return composableLambda179;
  }

  /**
   * Returns the wrapper built from ComposeLambda.lambda0 and key -1286331353. It is the first
   * getter backed by ComposeLambda, a class already initialized at composableLambda2.
   */
  public static ComposableLambda getComposableLambda180() {
    return composableLambda180;
  }

  /**
   * Returns the wrapper for key -524450042 and ComposeLambda.lambda1.
   */
  public static ComposableLambda getComposableLambda181() {
    return composableLambda181;
  }

  public static ComposableLambda getComposableLambda182() {
    return composableLambda182;
  }

  /**
   * Returns the ComposeLambda.lambda3 wrapper, key -206789306.
   */
  public static ComposableLambda getComposableLambda183() {
    return composableLambda183;
  }

  public static ComposableLambda getComposableLambda184() {
    return composableLambda184;
  }

  /**
   * Returns the wrapper for key 1316973316 and ComposeLambda.lambda5.
   */
  public static ComposableLambda getComposableLambda185() {
    return composableLambda185;
  }

  public static ComposableLambda getComposableLambda186() {
    return composableLambda186;
  }

  /**
   * Returns the wrapper built from ComposeLambda.lambda7, key 1634634052.
   */
  public static ComposableLambda getComposableLambda187() {
    return composableLambda187;
  }

  public static ComposableLambda getComposableLambda188() {
    return composableLambda188;
  }

  /**
   * Returns the wrapper for key 1952294788 and ComposeLambda.lambda9. The next getter jumps to
   * lambda11 because composableLambda19 holds lambda10.
   */
  public static ComposableLambda getComposableLambda189() {
    return composableLambda189;
  }

  /**
   * Returns the wrapper for ComposeLambda.lambda11 with key -1580791197.
   */
  public static ComposableLambda getComposableLambda190() {
    return composableLambda190;
  }

  public static ComposableLambda getComposableLambda191() {
    return composableLambda191;
  }

  /**
   * Returns the wrapper for key -501249150 and ComposeLambda.lambda13.
   */
  public static ComposableLambda getComposableLambda192() {
    return composableLambda192;
  }

  public static ComposableLambda getComposableLambda193() {
    return composableLambda193;
  }

  /**
   * Returns the ComposeLambda.lambda15 wrapper, key 1011958093.
   */
  public static ComposableLambda getComposableLambda194() {
    return composableLambda194;
  }

  public static ComposableLambda getComposableLambda195() {
    return composableLambda195;
  }

  /**
   * Returns the wrapper built from key -1759246581 and ComposeLambda.lambda17.
   */
  public static ComposableLambda getComposableLambda196() {
    return composableLambda196;
  }

  public static ComposableLambda getComposableLambda197() {
    return composableLambda197;
  }

  /**
   * Returns the wrapper for ComposeLambda.lambda19, key -1441585845.
   */
  public static ComposableLambda getComposableLambda198() {
    return composableLambda198;
  }

  public static ComposableLambda getComposableLambda199() {
    return composableLambda199;
  }

  /**
   * Returns the wrapper for key -1123925109 and ComposeLambda.lambda23. lambda21 and lambda22 are
   * skipped here because composableLambda2 and 20 hold them, and neither field has a getter.
   */
  public static ComposableLambda getComposableLambda200() {
    return composableLambda200;
  }

  public static ComposableLambda getComposableLambda201() {
    return composableLambda201;
  }

  /**
   * Returns the ComposeLambda.lambda25 wrapper, key 399837513.
   */
  public static ComposableLambda getComposableLambda202() {
    return composableLambda202;
  }

  public static ComposableLambda getComposableLambda203() {
    return composableLambda203;
  }

  /**
   * Returns the wrapper for key 717498249 and ComposeLambda.lambda27.
   */
  public static ComposableLambda getComposableLambda204() {
    return composableLambda204;
  }

  public static ComposableLambda getComposableLambda205() {
    return composableLambda205;
  }

  /**
   * Returns the wrapper built from ComposeLambda.lambda29, key 1035158985, the last
   * ComposeLambda-backed getter.
   */
  public static ComposableLambda getComposableLambda206() {
    return composableLambda206;
  }

  /**
   * Returns the wrapper for key 1797040296 and ContentLambda.block0. ContentLambda was initialized
   * at composableLambda21, well before this field was assigned.
   */
  public static ComposableLambda getComposableLambda207() {
    return composableLambda207;
  }

  /**
   * Returns the ContentLambda.block1 wrapper, key -1736045689.
   */
  public static ComposableLambda getComposableLambda208() {
    return composableLambda208;
  }

  public static ComposableLambda getComposableLambda209() {
    return composableLambda209;
  }

  /**
   * Returns the wrapper for key -1418384953 and ContentLambda.block4. block3 is absent from this
   * sequence because composableLambda21 holds it.
   */
  public static ComposableLambda getComposableLambda210() {
    return composableLambda210;
  }

  public static ComposableLambda getComposableLambda211() {
    return composableLambda211;
  }

  /**
   * Returns the wrapper built from ContentLambda.block6, key -338842906.
   */
  public static ComposableLambda getComposableLambda212() {
    return composableLambda212;
  }

  public static ComposableLambda getComposableLambda213() {
    return composableLambda213;
  }

  /**
   * Returns the wrapper for key 740699141 and ContentLambda.block8.
   */
  public static ComposableLambda getComposableLambda214() {
    return composableLambda214;
  }

  public static ComposableLambda getComposableLambda215() {
    return composableLambda215;
  }

  /**
   * Returns the ContentLambda.block10 wrapper, key 1058359877.
   */
  public static ComposableLambda getComposableLambda216() {
    return composableLambda216;
  }

  public static ComposableLambda getComposableLambda217() {
    return composableLambda217;
  }

  /**
   * Returns the wrapper for key -1712844797 and ContentLambda.block12.
   */
  public static ComposableLambda getComposableLambda218() {
    return composableLambda218;
  }

  public static ComposableLambda getComposableLambda219() {
    return composableLambda219;
  }

  /**
   * Returns the wrapper built from ContentLambda.block15, key -1395184061. block14 is missing here
   * because composableLambda22 took it.
   */
  public static ComposableLambda getComposableLambda220() {
    return composableLambda220;
  }

  public static ComposableLambda getComposableLambda221() {
    return composableLambda221;
  }

  /**
   * Returns the wrapper for key 879904493 and ContentLambda.block17.
   */
  public static ComposableLambda getComposableLambda222() {
    return composableLambda222;
  }

  public static ComposableLambda getComposableLambda223() {
    return composableLambda223;
  }

  /**
   * Returns the ContentLambda.block19 wrapper, key 1197565229.
   */
  public static ComposableLambda getComposableLambda224() {
    return composableLambda224;
  }

  public static ComposableLambda getComposableLambda225() {
    return composableLambda225;
  }

  /**
   * Returns the wrapper for key -1573639445 and ContentLambda.block21.
   */
  public static ComposableLambda getComposableLambda226() {
    return composableLambda226;
  }

  public static ComposableLambda getComposableLambda227() {
    return composableLambda227;
  }

  /**
   * Returns the wrapper built from ContentLambda.block23, key -1255978709.
   */
  public static ComposableLambda getComposableLambda228() {
    return composableLambda228;
  }

  public static ComposableLambda getComposableLambda229() {
    return composableLambda229;
  }

  /**
   * Returns the wrapper for key 267783913 and ContentLambda.block26. block25 is skipped because
   * composableLambda23 holds it.
   */
  public static ComposableLambda getComposableLambda230() {
    return composableLambda230;
  }

  public static ComposableLambda getComposableLambda231() {
    return composableLambda231;
  }

  /**
   * Returns the ContentLambda.block28 wrapper, key -176436662.
   */
  public static ComposableLambda getComposableLambda232() {
    return composableLambda232;
  }

  /**
   * Returns the wrapper for key 585444649 and ContentLambda.block29, the last ContentLambda-backed
   * getter.
   */
  public static ComposableLambda getComposableLambda233() {
    return composableLambda233;
  }

  /**
   * Returns the wrapper built from ComposableSlot.Slot0, key 141224074. ComposableSlot was
   * initialized at composableLambda24.
   */
  public static ComposableLambda getComposableLambda234() {
    return composableLambda234;
  }

  public static ComposableLambda getComposableLambda235() {
    return composableLambda235;
  }

  /**
   * Returns the wrapper for key 1664986696 and ComposableSlot.Slot2.
   */
  public static ComposableLambda getComposableLambda236() {
    return composableLambda236;
  }

  public static ComposableLambda getComposableLambda237() {
    return composableLambda237;
  }

  /**
   * Returns the ComposableSlot.Slot4 wrapper, key 1982647432.
   */
  public static ComposableLambda getComposableLambda238() {
    return composableLambda238;
  }

  public static ComposableLambda getComposableLambda239() {
    return composableLambda239;
  }

  /**
   * Returns the wrapper for key -1994659128 and ComposableSlot.Slot7. Slot6 is absent because
   * composableLambda24 holds it.
   */
  public static ComposableLambda getComposableLambda240() {
    return composableLambda240;
  }

  public static ComposableLambda getComposableLambda241() {
    return composableLambda241;
  }

  /**
   * Returns the wrapper built from ComposableSlot.Slot9, key -470896506.
   */
  public static ComposableLambda getComposableLambda242() {
    return composableLambda242;
  }

  public static ComposableLambda getComposableLambda243() {
    return composableLambda243;
  }

  /**
   * Returns the wrapper for key -153235770 and ComposableSlot.Slot11.
   */
  public static ComposableLambda getComposableLambda244() {
    return composableLambda244;
  }

  public static ComposableLambda getComposableLambda245() {
    return composableLambda245;
  }

  /**
   * Returns the ComposableSlot.Slot13 wrapper, key 164424966.
   */
  public static ComposableLambda getComposableLambda246() {
    return composableLambda246;
  }

  public static ComposableLambda getComposableLambda247() {
    return composableLambda247;
  }

  /**
   * Returns the wrapper for key 1688187588 and ComposableSlot.Slot15.
   */
  public static ComposableLambda getComposableLambda248() {
    return composableLambda248;
  }

  public static ComposableLambda getComposableLambda249() {
    return composableLambda249;
  }

  /**
   * Returns the wrapper built from ComposableSlot.Slot18, key 2005848324. Slot17 is skipped
   * because composableLambda25 took it.
   */
  public static ComposableLambda getComposableLambda250() {
    return composableLambda250;
  }

  public static ComposableLambda getComposableLambda251() {
    return composableLambda251;
  }

  /**
   * Returns the wrapper for key -775911729 and ComposableSlot.Slot20.
   */
  public static ComposableLambda getComposableLambda252() {
    return composableLambda252;
  }

  public static ComposableLambda getComposableLambda253() {
    return composableLambda253;
  }

  /**
   * Returns the ComposableSlot.Slot22 wrapper, key 747850893.
   */
  public static ComposableLambda getComposableLambda254() {
    return composableLambda254;
  }

  public static ComposableLambda getComposableLambda255() {
    return composableLambda255;
  }

  /**
   * Returns the wrapper for key 1065511629 and ComposableSlot.Slot24.
   */
  public static ComposableLambda getComposableLambda256() {
    return composableLambda256;
  }

  public static ComposableLambda getComposableLambda257() {
    return composableLambda257;
  }

  public static ComposableLambda getComposableLambda258() {
    return composableLambda258;
  }

  /**
   * Returns the wrapper built from ComposableSlot.Slot27 with key 2145053676, the key closest to
   * the int maximum among the ones in this getter span.
   */
  public static ComposableLambda getComposableLambda259() {
    return composableLambda259;
  }

  /**
   * Returns the wrapper for key -1388032309 and ComposableSlot.Slot29. Slot28 has no getter; it
   * sits in composableLambda26.
   */
  public static ComposableLambda getComposableLambda260() {
    return composableLambda260;
  }

  /**
   * Returns the wrapper built from IndexedComposableLambda.lambda0, key -1832252884. That class is
   * initialized at composableLambda27.
   */
  public static ComposableLambda getComposableLambda261() {
    return composableLambda261;
  }

  public static ComposableLambda getComposableLambda262() {
    return composableLambda262;
  }

  /**
   * Returns the IndexedComposableLambda.lambda2 wrapper, key -308490262.
   */
  public static ComposableLambda getComposableLambda263() {
    return composableLambda263;
  }

  public static ComposableLambda getComposableLambda264() {
    return composableLambda264;
  }

  public static ComposableLambda getComposableLambda265() {
    return composableLambda265;
  }

  /**
   * Returns the wrapper for key 9170474 and IndexedComposableLambda.lambda5.
   */
  public static ComposableLambda getComposableLambda266() {
    return composableLambda266;
  }

  public static ComposableLambda getComposableLambda267() {
    return composableLambda267;
  }

  public static ComposableLambda getComposableLambda268() {
    return composableLambda268;
  }

  /**
   * Returns the wrapper built from IndexedComposableLambda.lambda8, key 1088712521. The next
   * getter skips lambda9, which composableLambda27 holds.
   */
  public static ComposableLambda getComposableLambda269() {
    return composableLambda269;
  }

  /**
   * Returns the wrapper for key 1850593832 and IndexedComposableLambda.lambda10.
   */
  public static ComposableLambda getComposableLambda270() {
    return composableLambda270;
  }

  public static ComposableLambda getComposableLambda271() {
    return composableLambda271;
  }

  /**
   * Returns the IndexedComposableLambda.lambda12 wrapper, key -920610842.
   */
  public static ComposableLambda getComposableLambda272() {
    return composableLambda272;
  }

  public static ComposableLambda getComposableLambda273() {
    return composableLambda273;
  }

  /**
   * Returns the wrapper for key -2126712728 and IndexedComposableLambda.lambda14. That key is
   * 20770920 above the int minimum.
   */
  public static ComposableLambda getComposableLambda274() {
    return composableLambda274;
  }

  public static ComposableLambda getComposableLambda275() {
    return composableLambda275;
  }

  /**
   * Returns the wrapper built from IndexedComposableLambda.lambda16, key -602950106.
   */
  public static ComposableLambda getComposableLambda276() {
    return composableLambda276;
  }

  public static ComposableLambda getComposableLambda277() {
    return composableLambda277;
  }

  /**
   * Returns the wrapper for key -1047170681 and IndexedComposableLambda.lambda18.
   */
  public static ComposableLambda getComposableLambda278() {
    return composableLambda278;
  }

  public static ComposableLambda getComposableLambda279() {
    return composableLambda279;
  }

  /**
   * Returns the wrapper for IndexedComposableLambda.lambda21, key -729509945. lambda20 is absent
   * because composableLambda28 holds it.
   */
  public static ComposableLambda getComposableLambda280() {
    return composableLambda280;
  }

  public static ComposableLambda getComposableLambda281() {
    return composableLambda281;
  }

  /**
   * Returns the wrapper for key 794252677 and IndexedComposableLambda.lambda23.
   */
  public static ComposableLambda getComposableLambda282() {
    return composableLambda282;
  }

  public static ComposableLambda getComposableLambda283() {
    return composableLambda283;
  }

  /**
   * Returns the IndexedComposableLambda.lambda25 wrapper, key 350032102.
   */
  public static ComposableLambda getComposableLambda284() {
    return composableLambda284;
  }

  public static ComposableLambda getComposableLambda285() {
    return composableLambda285;
  }

  /**
   * Returns the wrapper for key 1873794724 and IndexedComposableLambda.lambda27.
   */
  public static ComposableLambda getComposableLambda286() {
    return composableLambda286;
  }

  public static ComposableLambda getComposableLambda287() {
    return composableLambda287;
  }

  /**
   * Returns the wrapper built from IndexedComposableLambda.lambda29, key -907965329, the last
   * getter backed by that class.
   */
  public static ComposableLambda getComposableLambda288() {
    return composableLambda288;
  }

  /**
   * Returns the wrapper for key -146084018 and ComposableLambdaHolder.instance0. The holder was
   * initialized at composableLambda3, the first field after the two commented ones.
   */
  public static ComposableLambda getComposableLambda289() {
    return composableLambda289;
  }

  /**
   * Returns the ComposableLambdaHolder.instance2 wrapper, key -590304593. instance1 is skipped
   * because composableLambda29 holds it.
   */
  public static ComposableLambda getComposableLambda290() {
    return composableLambda290;
  }

  public static ComposableLambda getComposableLambda291() {
    return composableLambda291;
  }

  /**
   * Returns the wrapper for key 933458029 and ComposableLambdaHolder.instance4.
   */
  public static ComposableLambda getComposableLambda292() {
    return composableLambda292;
  }

  public static ComposableLambda getComposableLambda293() {
    return composableLambda293;
  }

  /**
   * Returns the wrapper built from ComposableLambdaHolder.instance6, key 1251118765.
   */
  public static ComposableLambda getComposableLambda294() {
    return composableLambda294;
  }

  public static ComposableLambda getComposableLambda295() {
    return composableLambda295;
  }

  /**
   * Returns the wrapper for key 1568779501 and ComposableLambdaHolder.instance8.
   */
  public static ComposableLambda getComposableLambda296() {
    return composableLambda296;
  }

  public static ComposableLambda getComposableLambda297() {
    return composableLambda297;
  }

  /**
   * Returns the ComposableLambdaHolder.instance10 wrapper, key -1202425173.
   */
  public static ComposableLambda getComposableLambda298() {
    return composableLambda298;
  }

  public static ComposableLambda getComposableLambda299() {
    return composableLambda299;
  }

  /**
   * Returns the wrapper for key -884764437 and ComposableLambdaHolder.instance14. instance12 and
   * instance13 live in composableLambda3 and 30, which have no getters.
   */
  public static ComposableLambda getComposableLambda300() {
    return composableLambda300;
  }

  public static ComposableLambda getComposableLambda301() {
    return composableLambda301;
  }

  /**
   * Returns the wrapper built from ComposableLambdaHolder.instance16, key -567103701.
   */
  public static ComposableLambda getComposableLambda302() {
    return composableLambda302;
  }

  public static ComposableLambda getComposableLambda303() {
    return composableLambda303;
  }

  /**
   * Returns the wrapper for key 956658921 and ComposableLambdaHolder.instance18.
   */
  public static ComposableLambda getComposableLambda304() {
    return composableLambda304;
  }

  public static ComposableLambda getComposableLambda305() {
    return composableLambda305;
  }

  /**
   * Returns the ComposableLambdaHolder.instance20 wrapper, key 1274319657.
   */
  public static ComposableLambda getComposableLambda306() {
    return composableLambda306;
  }

  public static ComposableLambda getComposableLambda307() {
    return composableLambda307;
  }

  /**
   * Returns the wrapper for key 1591980393 and ComposableLambdaHolder.instance22.
   */
  public static ComposableLambda getComposableLambda308() {
    return composableLambda308;
  }

  public static ComposableLambda getComposableLambda309() {
    return composableLambda309;
  }

  /**
   * Returns the wrapper built from ComposableLambdaHolder.instance25, key -1179224281. instance24
   * is skipped because composableLambda31 holds it.
   */
  public static ComposableLambda getComposableLambda310() {
    return composableLambda310;
  }

  public static ComposableLambda getComposableLambda311() {
    return composableLambda311;
  }

  /**
   * Returns the wrapper for key -861563545 and ComposableLambdaHolder.instance27.
   */
  public static ComposableLambda getComposableLambda312() {
    return composableLambda312;
  }

  public static ComposableLambda getComposableLambda313() {
    return composableLambda313;
  }

  /**
   * Returns the ComposableLambdaHolder.instance29 wrapper, key -543902809, the last holder-backed
   * getter.
   */
  public static ComposableLambda getComposableLambda314() {
    return composableLambda314;
  }

  /**
   * Returns the wrapper for key 217978502 and SingletonLambdaA.slot0. SingletonLambdaA was
   * initialized at composableLambda32.
   */
  public static ComposableLambda getComposableLambda315() {
    return composableLambda315;
  }

  public static ComposableLambda getComposableLambda316() {
    return composableLambda316;
  }

  /**
   * Returns the wrapper built from SingletonLambdaA.slot2, key 1731185745.
   */
  public static ComposableLambda getComposableLambda317() {
    return composableLambda317;
  }

  public static ComposableLambda getComposableLambda318() {
    return composableLambda318;
  }

  /**
   * Returns the wrapper for key -1040018929 and SingletonLambdaA.slot4. The next getter skips
   * slot5, which composableLambda32 holds.
   */
  public static ComposableLambda getComposableLambda319() {
    return composableLambda319;
  }

  /**
   * Returns the SingletonLambdaA.slot6 wrapper, key -278137618.
   */
  public static ComposableLambda getComposableLambda320() {
    return composableLambda320;
  }

  public static ComposableLambda getComposableLambda321() {
    return composableLambda321;
  }

  /**
   * Returns the wrapper for key -722358193 and SingletonLambdaA.slot8.
   */
  public static ComposableLambda getComposableLambda322() {
    return composableLambda322;
  }

  public static ComposableLambda getComposableLambda323() {
    return composableLambda323;
  }

  /**
   * Returns the wrapper built from SingletonLambdaA.slot10, key -404697457.
   */
  public static ComposableLambda getComposableLambda324() {
    return composableLambda324;
  }

  public static ComposableLambda getComposableLambda325() {
    return composableLambda325;
  }

  /**
   * Returns the wrapper for key 1119065165 and SingletonLambdaA.slot12.
   */
  public static ComposableLambda getComposableLambda326() {
    return composableLambda326;
  }

  public static ComposableLambda getComposableLambda327() {
    return composableLambda327;
  }

  /**
   * Returns the SingletonLambdaA.slot14 wrapper, key 1436725901.
   */
  public static ComposableLambda getComposableLambda328() {
    return composableLambda328;
  }

  public static ComposableLambda getComposableLambda329() {
    return composableLambda329;
  }

  /**
   * Returns the wrapper for key 1754386637 and SingletonLambdaA.slot17. slot16 is absent because
   * composableLambda33 took it.
   */
  public static ComposableLambda getComposableLambda330() {
    return composableLambda330;
  }

  public static ComposableLambda getComposableLambda331() {
    return composableLambda331;
  }

  /**
   * Returns the wrapper built from SingletonLambdaA.slot19, key -1016818037.
   */
  public static ComposableLambda getComposableLambda332() {
    return composableLambda332;
  }

  public static ComposableLambda getComposableLambda333() {
    return composableLambda333;
  }

  /**
   * Returns the wrapper for key -699157301 and SingletonLambdaA.slot21.
   */
  public static ComposableLambda getComposableLambda334() {
    return composableLambda334;
  }

  public static ComposableLambda getComposableLambda335() {
    return composableLambda335;
  }

  /**
   * Returns the SingletonLambdaA.slot23 wrapper, key 380384746.
   */
  public static ComposableLambda getComposableLambda336() {
    return composableLambda336;
  }

  public static ComposableLambda getComposableLambda337() {
    return composableLambda337;
  }

  /**
   * Returns the wrapper for key 698045482 and SingletonLambdaA.slot25.
   */
  public static ComposableLambda getComposableLambda338() {
    return composableLambda338;
  }

  public static ComposableLambda getComposableLambda339() {
    return composableLambda339;
  }

  /**
   * Returns the wrapper built from SingletonLambdaA.slot28, key -2073159192. slot27 lives in
   * composableLambda34 and has no getter.
   */
  public static ComposableLambda getComposableLambda340() {
    return composableLambda340;
  }

  /**
   * Returns the wrapper for key 1777587529 and SingletonLambdaA.slot29, the last
   * SingletonLambdaA-backed getter.
   */
  public static ComposableLambda getComposableLambda341() {
    return composableLambda341;
  }

  /**
   * Returns the wrapper for key -1755498456 and SingletonLambdaB.slot0. It is one of only four
   * SingletonLambdaB fields with a getter.
   */
  public static ComposableLambda getComposableLambda342() {
    return composableLambda342;
  }

  /**
   * Returns the SingletonLambdaB.slot1 wrapper, key -993617145.
   */
  public static ComposableLambda getComposableLambda343() {
    return composableLambda343;
  }

  /**
   * Returns the wrapper built from SingletonLambdaB.slot2, key -1437837720.
   */
  public static ComposableLambda getComposableLambda344() {
    return composableLambda344;
  }

  /**
   * This is the last getter, returning the wrapper for key -675956409 and SingletonLambdaB.slot3.
   * Code that needs composableLambda346 or later reads the field directly, since no accessor
   * exists past this one.
   */
  public static ComposableLambda getComposableLambda345() {
    // This returns the stored reference itself and makes no copy, so every caller holds the same
    // object as any reader of composableLambda345.
    return composableLambda345;
  }
}
