/*
 * Declares 305 int constants, each between 0 and 64, and 133 int arrays of large positive ids, and
 * has no methods, so callers read the fields directly. The constants repeat heavily, so a value
 * alone does not tell which constant it came from. Arrays range from empty to over a hundred
 * entries, and many list their ids in ascending order. Code that pairs a constant with an array
 * uses the constant as a zero-based position, so it must be below that array's length. No field
 * changes after class initialization, and no call order is needed.
 */
package app.resources;

// Styleable attribute indices and the attribute id arrays they index into.
public final class ResourceIds {
  /**
   * Every ATTR field is a static final int with a literal value, which makes it a compile-time
   * constant. Java inlines its value into each class that uses it, so changing a number here has
   * no effect on a caller until that caller is recompiled. Reading one of these constants also
   * does not start initialization of this class, so it does not build the arrays below.
   */
  public static final int ATTR_1 = 4;
  public static final int ATTR_2 = 18;
  /**
   * ATTR_3, ATTR_5 and ATTR_8 all equal 19. Constants with the same value cannot serve as two case
   * labels in one switch, because Java rejects the duplicate label at compile time. As positions
   * into the same array they reach the same slot.
   */
  public static final int ATTR_3 = 19;
  public static final int ATTR_4 = 7;
  public static final int ATTR_5 = 19;
  public static final int ATTR_6 = 28;
  public static final int ATTR_7 = 5;
  public static final int ATTR_8 = 19;
  public static final int ATTR_9 = 20;
  public static final int ATTR_10 = 8;
  public static final int ATTR_11 = 20;
  public static final int ATTR_12 = 29;
  public static final int ATTR_13 = 6;
  public static final int ATTR_14 = 20;
  /**
   * ATTR_15 is the first constant equal to 0. Zero is the first position, so it is in range for
   * every array here except STYLEABLE_4. For that empty array even index 0 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int ATTR_15 = 0;
  public static final int ATTR_16 = 9;
  public static final int ATTR_17 = 21;
  public static final int ATTR_18 = 30;
  public static final int ATTR_19 = 7;
  public static final int ATTR_20 = 21;
  public static final int ATTR_21 = 1;
  public static final int ATTR_22 = 0;
  public static final int ATTR_23 = 22;
  public static final int ATTR_24 = 31;
  public static final int ATTR_25 = 8;
  public static final int ATTR_26 = 22;
  public static final int ATTR_27 = 1;
  public static final int ATTR_28 = 0;
  public static final int ATTR_29 = 23;
  public static final int ATTR_30 = 32;
  public static final int ATTR_31 = 9;
  public static final int ATTR_32 = 23;
  public static final int ATTR_33 = 2;
  public static final int ATTR_34 = 1;
  public static final int ATTR_35 = 24;
  public static final int ATTR_36 = 33;
  public static final int ATTR_37 = 10;
  public static final int ATTR_38 = 24;
  public static final int ATTR_39 = 0;
  public static final int ATTR_40 = 2;
  public static final int ATTR_41 = 25;
  public static final int ATTR_42 = 34;
  public static final int ATTR_43 = 11;
  public static final int ATTR_44 = 25;
  public static final int ATTR_45 = 1;
  public static final int ATTR_46 = 3;
  public static final int ATTR_47 = 35;
  public static final int ATTR_48 = 26;
  public static final int ATTR_49 = 0;
  public static final int ATTR_50 = 2;
  public static final int ATTR_51 = 0;
  public static final int ATTR_52 = 4;
  /**
   * ATTR_53, like ATTR_49 and ATTR_51 just above it, is 0. A run of equal values like this cannot
   * be told apart once it is passed around as a plain int.
   */
  public static final int ATTR_53 = 0;
  public static final int ATTR_54 = 36;
  public static final int ATTR_55 = 27;
  public static final int ATTR_56 = 1;
  public static final int ATTR_57 = 3;
  public static final int ATTR_58 = 1;
  public static final int ATTR_59 = 5;
  public static final int ATTR_60 = 1;
  public static final int ATTR_61 = 37;
  public static final int ATTR_62 = 28;
  public static final int ATTR_63 = 4;
  public static final int ATTR_64 = 2;
  public static final int ATTR_65 = 6;
  public static final int ATTR_66 = 2;
  public static final int ATTR_67 = 38;
  public static final int ATTR_68 = 0;
  public static final int ATTR_69 = 29;
  public static final int ATTR_70 = 6;
  public static final int ATTR_71 = 3;
  public static final int ATTR_72 = 9;
  public static final int ATTR_73 = 3;
  public static final int ATTR_74 = 39;
  public static final int ATTR_75 = 1;
  public static final int ATTR_76 = 30;
  public static final int ATTR_77 = 7;
  public static final int ATTR_78 = 4;
  public static final int ATTR_79 = 10;
  public static final int ATTR_80 = 4;
  public static final int ATTR_81 = 40;
  public static final int ATTR_82 = 31;
  public static final int ATTR_83 = 0;
  public static final int ATTR_84 = 8;
  public static final int ATTR_85 = 5;
  public static final int ATTR_86 = 41;
  public static final int ATTR_87 = 0;
  public static final int ATTR_88 = 32;
  public static final int ATTR_89 = 1;
  public static final int ATTR_90 = 9;
  public static final int ATTR_91 = 0;
  public static final int ATTR_92 = 6;
  public static final int ATTR_93 = 42;
  public static final int ATTR_94 = 1;
  public static final int ATTR_95 = 33;
  public static final int ATTR_96 = 2;
  public static final int ATTR_97 = 1;
  public static final int ATTR_98 = 7;
  public static final int ATTR_99 = 43;
  public static final int ATTR_100 = 2;
  public static final int ATTR_101 = 34;
  public static final int ATTR_102 = 0;
  public static final int ATTR_103 = 2;
  public static final int ATTR_104 = 0;
  public static final int ATTR_105 = 8;
  /**
   * ATTR_106 is 44, so as a position it is valid only in an array of at least 45 entries. Most
   * arrays below are far shorter. STYLEABLE_5, for example, has 6 entries, so its last valid index
   * is 5.
   */
  public static final int ATTR_106 = 44;
  public static final int ATTR_107 = 3;
  public static final int ATTR_108 = 35;
  public static final int ATTR_109 = 1;
  public static final int ATTR_110 = 3;
  public static final int ATTR_111 = 1;
  public static final int ATTR_112 = 9;
  public static final int ATTR_113 = 45;
  public static final int ATTR_114 = 4;
  public static final int ATTR_115 = 36;
  public static final int ATTR_116 = 2;
  public static final int ATTR_117 = 4;
  public static final int ATTR_118 = 2;
  public static final int ATTR_119 = 10;
  public static final int ATTR_120 = 46;
  public static final int ATTR_121 = 5;
  public static final int ATTR_122 = 37;
  public static final int ATTR_123 = 3;
  public static final int ATTR_124 = 5;
  public static final int ATTR_125 = 3;
  public static final int ATTR_126 = 12;
  public static final int ATTR_127 = 47;
  public static final int ATTR_128 = 6;
  public static final int ATTR_129 = 39;
  public static final int ATTR_130 = 4;
  public static final int ATTR_131 = 6;
  public static final int ATTR_132 = 4;
  public static final int ATTR_133 = 14;
  public static final int ATTR_134 = 48;
  public static final int ATTR_135 = 7;
  public static final int ATTR_136 = 40;
  public static final int ATTR_137 = 5;
  public static final int ATTR_138 = 7;
  public static final int ATTR_139 = 5;
  public static final int ATTR_140 = 49;
  public static final int ATTR_141 = 8;
  public static final int ATTR_142 = 41;
  public static final int ATTR_143 = 6;
  public static final int ATTR_144 = 8;
  public static final int ATTR_145 = 6;
  public static final int ATTR_146 = 0;
  public static final int ATTR_147 = 50;
  public static final int ATTR_148 = 9;
  public static final int ATTR_149 = 7;
  public static final int ATTR_150 = 9;
  public static final int ATTR_151 = 7;
  public static final int ATTR_152 = 51;
  public static final int ATTR_153 = 10;
  public static final int ATTR_154 = 0;
  public static final int ATTR_155 = 8;
  public static final int ATTR_156 = 10;
  public static final int ATTR_157 = 0;
  public static final int ATTR_158 = 52;
  public static final int ATTR_159 = 11;
  public static final int ATTR_160 = 1;
  public static final int ATTR_161 = 9;
  public static final int ATTR_162 = 11;
  public static final int ATTR_163 = 1;
  public static final int ATTR_164 = 53;
  public static final int ATTR_165 = 12;
  public static final int ATTR_166 = 2;
  public static final int ATTR_167 = 12;
  public static final int ATTR_168 = 2;
  public static final int ATTR_169 = 54;
  public static final int ATTR_170 = 13;
  public static final int ATTR_171 = 3;
  public static final int ATTR_172 = 13;
  public static final int ATTR_173 = 3;
  /**
   * The values skip from 54 at ATTR_169 to 57 here, and elsewhere they fall back to 0 between
   * larger values. Declaration order therefore gives no way to work out a constant from its
   * neighbours, and each value has to be read as written.
   */
  public static final int ATTR_174 = 57;
  public static final int ATTR_175 = 14;
  public static final int ATTR_176 = 4;
  public static final int ATTR_177 = 0;
  public static final int ATTR_178 = 4;
  public static final int ATTR_179 = 58;
  public static final int ATTR_180 = 15;
  public static final int ATTR_181 = 5;
  public static final int ATTR_182 = 1;
  public static final int ATTR_183 = 5;
  public static final int ATTR_184 = 59;
  public static final int ATTR_185 = 16;
  public static final int ATTR_186 = 6;
  public static final int ATTR_187 = 6;
  public static final int ATTR_188 = 60;
  public static final int ATTR_189 = 17;
  public static final int ATTR_190 = 7;
  public static final int ATTR_191 = 61;
  public static final int ATTR_192 = 0;
  public static final int ATTR_193 = 8;
  public static final int ATTR_194 = 62;
  public static final int ATTR_195 = 0;
  public static final int ATTR_196 = 0;
  public static final int ATTR_197 = 1;
  public static final int ATTR_198 = 0;
  public static final int ATTR_199 = 9;
  public static final int ATTR_200 = 63;
  public static final int ATTR_201 = 1;
  public static final int ATTR_202 = 1;
  public static final int ATTR_203 = 10;
  /**
   * ATTR_204 holds 64, the highest value of any constant here. As a position it needs an array
   * with at least 65 entries. STYLEABLE_123 has exactly 65, so its last valid index is 64.
   */
  public static final int ATTR_204 = 64;
  public static final int ATTR_205 = 0;
  public static final int ATTR_206 = 0;
  public static final int ATTR_207 = 0;
  public static final int ATTR_208 = 2;
  public static final int ATTR_209 = 11;
  public static final int ATTR_210 = 1;
  public static final int ATTR_211 = 0;
  public static final int ATTR_212 = 1;
  public static final int ATTR_213 = 1;
  public static final int ATTR_214 = 0;
  public static final int ATTR_215 = 3;
  public static final int ATTR_216 = 12;
  public static final int ATTR_217 = 0;
  public static final int ATTR_218 = 3;
  public static final int ATTR_219 = 1;
  public static final int ATTR_220 = 2;
  public static final int ATTR_221 = 4;
  public static final int ATTR_222 = 13;
  public static final int ATTR_223 = 1;
  public static final int ATTR_224 = 4;
  public static final int ATTR_225 = 2;
  public static final int ATTR_226 = 3;
  public static final int ATTR_227 = 0;
  public static final int ATTR_228 = 5;
  public static final int ATTR_229 = 14;
  public static final int ATTR_230 = 2;
  public static final int ATTR_231 = 0;
  public static final int ATTR_232 = 5;
  public static final int ATTR_233 = 4;
  public static final int ATTR_234 = 1;
  public static final int ATTR_235 = 6;
  public static final int ATTR_236 = 15;
  public static final int ATTR_237 = 1;
  public static final int ATTR_238 = 6;
  public static final int ATTR_239 = 5;
  public static final int ATTR_240 = 2;
  public static final int ATTR_241 = 7;
  public static final int ATTR_242 = 16;
  public static final int ATTR_243 = 2;
  public static final int ATTR_244 = 7;
  public static final int ATTR_245 = 6;
  public static final int ATTR_246 = 8;
  public static final int ATTR_247 = 17;
  public static final int ATTR_248 = 8;
  public static final int ATTR_249 = 7;
  /**
   * ATTR_250 and ATTR_251 are both 0, next to ATTR_249 at 7. An off-by-one slip between adjacent
   * names changes the slot silently, because the compiler sees only ints.
   */
  public static final int ATTR_250 = 0;
  public static final int ATTR_251 = 0;
  public static final int ATTR_252 = 9;
  public static final int ATTR_253 = 18;
  public static final int ATTR_254 = 9;
  public static final int ATTR_255 = 8;
  public static final int ATTR_256 = 1;
  public static final int ATTR_257 = 10;
  public static final int ATTR_258 = 19;
  public static final int ATTR_259 = 10;
  public static final int ATTR_260 = 9;
  public static final int ATTR_261 = 2;
  public static final int ATTR_262 = 11;
  public static final int ATTR_263 = 20;
  public static final int ATTR_264 = 11;
  public static final int ATTR_265 = 10;
  public static final int ATTR_266 = 0;
  public static final int ATTR_267 = 12;
  public static final int ATTR_268 = 21;
  public static final int ATTR_269 = 12;
  public static final int ATTR_270 = 11;
  public static final int ATTR_271 = 1;
  public static final int ATTR_272 = 13;
  public static final int ATTR_273 = 22;
  public static final int ATTR_274 = 13;
  public static final int ATTR_275 = 12;
  public static final int ATTR_276 = 0;
  public static final int ATTR_277 = 2;
  public static final int ATTR_278 = 14;
  public static final int ATTR_279 = 23;
  public static final int ATTR_280 = 0;
  public static final int ATTR_281 = 14;
  public static final int ATTR_282 = 13;
  public static final int ATTR_283 = 1;
  public static final int ATTR_284 = 3;
  public static final int ATTR_285 = 15;
  public static final int ATTR_286 = 24;
  public static final int ATTR_287 = 1;
  public static final int ATTR_288 = 15;
  public static final int ATTR_289 = 14;
  public static final int ATTR_290 = 2;
  public static final int ATTR_291 = 4;
  public static final int ATTR_292 = 16;
  public static final int ATTR_293 = 25;
  public static final int ATTR_294 = 2;
  public static final int ATTR_295 = 16;
  public static final int ATTR_296 = 15;
  public static final int ATTR_297 = 5;
  public static final int ATTR_298 = 17;
  public static final int ATTR_299 = 26;
  public static final int ATTR_300 = 3;
  public static final int ATTR_301 = 17;
  public static final int ATTR_302 = 16;
  public static final int ATTR_303 = 6;
  public static final int ATTR_304 = 18;
  /**
   * ATTR_305 is the last constant. Its value, 27, is not the maximum, which is 64 at ATTR_204. All
   * 305 constants fall among at most 65 distinct values from 0 to 64, so at least 240 of them
   * repeat a value declared earlier.
   */
  public static final int ATTR_305 = 27;
  /**
   * The first access to any STYLEABLE field, unlike reading an ATTR constant, runs this class's
   * static initializer, which builds all 133 arrays at once. The final modifier fixes only the
   * array reference, not the elements. Every reader shares this one instance, so a write to an
   * element would be seen by all of them. STYLEABLE_1 holds 29 ascending entries, so valid indices
   * run from 0 to 28.
   */
  public static final int[] STYLEABLE_1 = {
    2130968647, 2130968654, 2130968655, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858,
    2130968859, 2130968898, 2130968916, 2130968917, 2130968948, 2130969053, 2130969060, 2130969068,
    2130969069, 2130969073, 2130969092, 2130969113, 2130969235, 2130969350, 2130969401, 2130969408,
    2130969409, 2130969525, 2130969529, 2130969657, 2130969670
  };
  /**
   * A one-entry array accepts only index 0. Index 1 or more throws ArrayIndexOutOfBoundsException.
   * All entries, even the largest such as 2130969738, stay below Integer.MAX_VALUE, which is
   * 2147483647, so they fit as plain positive int literals.
   */
  public static final int[] STYLEABLE_2 = {
    16842931
  };
  public static final int[] STYLEABLE_3 = {
    16843071
  };
  /**
   * STYLEABLE_4 has length 0. Any loop over it runs zero times, and any indexed read, including
   * index 0, throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_4 = {
  };
  /**
   * STYLEABLE_5 shares its first two entries with STYLEABLE_1 at the same positions, 0 and 1.
   * After that the positions diverge. The value 2130969053 sits at index 3 here but at index 13 in
   * STYLEABLE_1, so an index that is right for one array is not right for the other.
   */
  public static final int[] STYLEABLE_5 = {
    2130968647, 2130968654, 2130968791, 2130969053, 2130969529, 2130969670
  };
  public static final int[] STYLEABLE_6 = {
    2130968970, 2130969098
  };
  /**
   * The entries fall into two magnitude bands, one of eight digits and one of ten. Where an array
   * mixes them, as here, the smaller band comes first and each band ascends. Of STYLEABLE_7's 8
   * entries, only index 0 is in the lower band.
   */
  public static final int[] STYLEABLE_7 = {
    16842994, 2130968711, 2130968712, 2130969224, 2130969225, 2130969346, 2130969470, 2130969482
  };
  public static final int[] STYLEABLE_8 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  /**
   * The value 16843161 sits at index 1 here. It sits at index 0 in STYLEABLE_10 and in
   * STYLEABLE_115, so the same id needs a different position depending on which array is read.
   */
  public static final int[] STYLEABLE_9 = {
    16842960, 16843161
  };
  public static final int[] STYLEABLE_10 = {
    16843161, 16843849, 16843850, 16843851
  };
  /**
   * STYLEABLE_11 has three entries in the lower band followed by five in the upper band, all
   * ascending. Its last valid index is therefore 7.
   */
  public static final int[] STYLEABLE_11 = {
    16842964, 16843919, 16844096, 2130968948, 2130968971, 2130969214, 2130969215, 2130969515
  };
  public static final int[] STYLEABLE_12 = {
    2130969509, 2130969510, 2130969512, 2130969513
  };
  public static final int[] STYLEABLE_13 = {
    2130969210, 2130969211, 2130969212
  };
  /**
   * STYLEABLE_14 and STYLEABLE_15 both have 4 entries, one small value followed by three large
   * ones, but share no value. Matching shapes do not imply matching contents.
   */
  public static final int[] STYLEABLE_14 = {
    16843033, 2130969500, 2130969655, 2130969656
  };
  public static final int[] STYLEABLE_15 = {
    16843074, 2130969650, 2130969651, 2130969652
  };
  public static final int[] STYLEABLE_16 = {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  public static final int[] STYLEABLE_17 = {
    16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968929, 2130968930,
    2130968931, 2130968932, 2130968934, 2130968935, 2130968936, 2130968937, 2130968952, 2130969000,
    2130969031, 2130969040, 2130969140, 2130969217, 2130969571, 2130969626
  };
  /**
   * STYLEABLE_18 is one of the longest arrays, with more than a hundred entries. A position
   * anywhere in the ranges used by the constants above is in bounds here, because every constant
   * is at most 64.
   */
  public static final int[] STYLEABLE_18 = {
    16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
    2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
    2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
    2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
    2130968609, 2130968610, 2130968614, 2130968620, 2130968621, 2130968622, 2130968623, 2130968639,
    2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968714, 2130968715,
    2130968740, 2130968749, 2130968804, 2130968805, 2130968806, 2130968808, 2130968809, 2130968810,
    2130968811, 2130968828, 2130968830, 2130968841, 2130968869, 2130968913, 2130968914, 2130968915,
    2130968919, 2130968924, 2130968941, 2130968942, 2130968945, 2130968946, 2130968947, 2130969068,
    2130969086, 2130969220, 2130969221, 2130969222, 2130969223, 2130969226, 2130969227, 2130969228,
    2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969375, 2130969376,
    2130969377, 2130969400, 2130969402, 2130969416, 2130969418, 2130969419, 2130969420, 2130969450,
    2130969451, 2130969452, 2130969453, 2130969492, 2130969493, 2130969537, 2130969594, 2130969596,
    2130969597, 2130969598, 2130969600, 2130969601, 2130969602, 2130969603, 2130969614, 2130969615,
    2130969672, 2130969673, 2130969675, 2130969676, 2130969712, 2130969726, 2130969727, 2130969728,
    2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735
  };
  public static final int[] STYLEABLE_19 = {
    2130968648, 2130968658, 2130968659, 2130968661, 2130968662, 2130968663, 2130969070, 2130969071,
    2130969296, 2130969356, 2130969710, 2130969711
  };
  public static final int[] STYLEABLE_20 = {
    16843065, 2130969058, 2130969093, 2130969307, 2130969463, 2130969465, 2130969685, 2130969688,
    2130969690
  };
  public static final int[] STYLEABLE_21 = {
    2130968656, 2130968948, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130969061,
    2130969349, 2130969368, 2130969370, 2130969371
  };
  public static final int[] STYLEABLE_22 = {
    16843072, 2130969107
  };
  /**
   * STYLEABLE_23 has 19 entries, so valid indices run from 0 to 18. Its entries at indices 13 to
   * 16 are exactly the four values of STYLEABLE_55. Its last two entries, at indices 17 and 18,
   * are the pair held in STYLEABLE_77.
   */
  public static final int[] STYLEABLE_23 = {
    16843039, 16843040, 16843840, 2130968656, 2130968672, 2130968673, 2130968674, 2130968675,
    2130968676, 2130968678, 2130968679, 2130968680, 2130969046, 2130969368, 2130969370, 2130969371,
    2130969374, 2130969457, 2130969460
  };
  public static final int[] STYLEABLE_24 = {
    2130968624
  };
  public static final int[] STYLEABLE_25 = {
    16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724,
    2130968860, 2130968861, 2130968863, 2130968864, 2130968866
  };
  public static final int[] STYLEABLE_26 = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744,
    2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756,
    2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769,
    2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968962,
    2130969059, 2130969074, 2130969078, 2130969433, 2130969457, 2130969460, 2130969467, 2130969616,
    2130969631
  };
  public static final int[] STYLEABLE_27 = {
    2130968742, 2130968761, 2130968762, 2130968763, 2130969454, 2130969483, 2130969484
  };
  public static final int[] STYLEABLE_28 = {
    2130969094, 2130969096, 2130969097
  };
  public static final int[] STYLEABLE_29 = {
    2130968780, 2130968783
  };
  public static final int[] STYLEABLE_30 = {
    2130968781, 2130969284, 2130969455
  };
  /**
   * STYLEABLE_31 holds 23 entries, all in the upper band and ascending. Valid indices are 0 to 22.
   */
  public static final int[] STYLEABLE_31 = {
    2130968795, 2130968796, 2130968797, 2130968867, 2130968973, 2130968974, 2130968975, 2130968976,
    2130968977, 2130968978, 2130968979, 2130968980, 2130968987, 2130969042, 2130969299, 2130969440,
    2130969442, 2130969516, 2130969657, 2130969659, 2130969660, 2130969667, 2130969671
  };
  public static final int[] STYLEABLE_32 = {
    2130969148, 2130969149
  };
  public static final int[] STYLEABLE_33 = {
    16843173, 16843551, 16844359, 2130968625, 2130969136
  };
  public static final int[] STYLEABLE_34 = {
    16843015, 2130968709, 2130968716, 2130968717
  };
  /**
   * STYLEABLE_35, STYLEABLE_36, STYLEABLE_38 and STYLEABLE_61 share a long ascending run that
   * starts at 2130969150. The run is not identical in all four: STYLEABLE_38 leaves out 2130969168
   * and 2130969191, and STYLEABLE_61 leaves out 2130969184. An index for an entry after such a gap
   * is therefore shifted by one or two between these arrays.
   */
  public static final int[] STYLEABLE_35 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968629,
    2130968667, 2130968668, 2130968669, 2130968736, 2130968849, 2130968850, 2130968928, 2130969011,
    2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019,
    2130969020, 2130969021, 2130969022, 2130969023, 2130969025, 2130969026, 2130969027, 2130969028,
    2130969029, 2130969049, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
    2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
    2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
    2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
    2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
    2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
    2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
    2130969205, 2130969208, 2130969213, 2130969340, 2130969341, 2130969383, 2130969390, 2130969398,
    2130969410, 2130969411, 2130969412, 2130969693, 2130969695, 2130969697, 2130969717
  };
  public static final int[] STYLEABLE_36 = {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669,
    2130968736, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968846, 2130968849,
    2130968850, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
    2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969025, 2130969026,
    2130969027, 2130969028, 2130969029, 2130969049, 2130969142, 2130969150, 2130969151, 2130969152,
    2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
    2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
    2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
    2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
    2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
    2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
    2130969202, 2130969203, 2130969204, 2130969205, 2130969208, 2130969209, 2130969213
  };
  public static final int[] STYLEABLE_37 = {
    2130968852, 2130969394
  };
  /**
   * STYLEABLE_38 jumps from 2130969167 straight to 2130969169. Every later entry therefore sits
   * one position earlier than its counterpart in STYLEABLE_35, and two positions earlier after the
   * second gap at 2130969191.
   */
  public static final int[] STYLEABLE_38 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
    2130968628, 2130968629, 2130968667, 2130968668, 2130968669, 2130968736, 2130968845, 2130968849,
    2130968850, 2130968912, 2130968928, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
    2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
    2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969049, 2130969150, 2130969151,
    2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
    2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
    2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
    2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
    2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193,
    2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
    2130969203, 2130969204, 2130969205, 2130969208, 2130969213, 2130969340, 2130969341, 2130969383,
    2130969390, 2130969398, 2130969412, 2130969695, 2130969697
  };
  public static final int[] STYLEABLE_39 = {
    2130969135, 2130969514
  };
  public static final int[] STYLEABLE_40 = {
    16842931, 2130969145, 2130969146, 2130969147, 2130969196, 2130969206, 2130969207
  };
  public static final int[] STYLEABLE_41 = {
    2130968637, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968899,
    2130968900, 2130968901, 2130969305
  };
  public static final int[] STYLEABLE_42 = {
    2130968635, 2130968636, 2130968664, 2130968803, 2130968933, 2130969045, 2130969491, 2130969638
  };
  /**
   * STYLEABLE_43 holds a single value, 2130968948. The same value appears at index 12 of
   * STYLEABLE_1 and also inside STYLEABLE_11, STYLEABLE_21, STYLEABLE_44 and others, each time at
   * its own position.
   */
  public static final int[] STYLEABLE_43 = {
    2130968948
  };
  public static final int[] STYLEABLE_44 = {
    2130968794, 2130968948, 2130968981, 2130969059, 2130969467, 2130969480
  };
  public static final int[] STYLEABLE_45 = {
    2130968670, 2130968671
  };
  public static final int[] STYLEABLE_46 = {
    16842766, 2130968656, 2130968657, 2130968684, 2130968948, 2130968962, 2130968993, 2130968994,
    2130969059, 2130969072, 2130969298, 2130969407, 2130969433, 2130969457, 2130969460, 2130969467,
    2130969705
  };
  /**
   * STYLEABLE_47 holds only 2130968670. That is also the first entry of STYLEABLE_45, so index 0
   * picks the same value from both arrays, while index 1 exists only in STYLEABLE_45.
   */
  public static final int[] STYLEABLE_47 = {
    2130968670
  };
  public static final int[] STYLEABLE_48 = {
    2130969124, 2130969218
  };
  /**
   * STYLEABLE_49 holds seven consecutive values, so index i holds 2130969032 plus i. For example,
   * index 6 gives 2130969038. This shortcut fails for arrays with gaps, such as STYLEABLE_107 and
   * STYLEABLE_120.
   */
  public static final int[] STYLEABLE_49 = {
    2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038
  };
  public static final int[] STYLEABLE_50 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969030, 2130969039, 2130969040, 2130969041,
    2130969702
  };
  public static final int[] STYLEABLE_51 = {
    16843017, 16843264, 2130969043
  };
  public static final int[] STYLEABLE_52 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };
  public static final int[] STYLEABLE_53 = {
    16843173, 16844052
  };
  public static final int[] STYLEABLE_54 = {
    2130968627, 2130968681, 2130968702, 2130968868, 2130968889, 2130969087, 2130969088, 2130969089,
    2130969090, 2130969366, 2130969435, 2130969436, 2130969437, 2130969719
  };
  /**
   * STYLEABLE_55 holds four values with a gap at 2130969369 and again between 2130969371 and
   * 2130969374. Its index 3 therefore holds 2130969374, not 2130969371.
   */
  public static final int[] STYLEABLE_55 = {
    2130969368, 2130969370, 2130969371, 2130969374
  };
  /**
   * STYLEABLE_56 has 19 entries and includes 16843552 and 16843553, which STYLEABLE_57 lacks. As a
   * result, 2130969697 sits at index 18 here but at index 15 in STYLEABLE_57.
   */
  public static final int[] STYLEABLE_56 = {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968891, 2130969044, 2130969340, 2130969342, 2130969693, 2130969695,
    2130969697
  };
  public static final int[] STYLEABLE_57 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968891, 2130969044, 2130969340, 2130969342, 2130969695, 2130969697, 2130969721,
    2130969722, 2130969723, 2130969724, 2130969725
  };
  public static final int[] STYLEABLE_58 = {
    2130968891, 2130968928, 2130969044, 2130969133, 2130969342, 2130969383, 2130969385, 2130969386,
    2130969387, 2130969388, 2130969485, 2130969695
  };
  /**
   * STYLEABLE_59 and STYLEABLE_57 both have 21 entries and agree on indices 0 to 15. From index 16
   * on they are offset by one value: index 16 holds 2130969720 here and 2130969721 in
   * STYLEABLE_57, and only STYLEABLE_57 contains 2130969725.
   */
  public static final int[] STYLEABLE_59 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968891, 2130969044, 2130969340, 2130969342, 2130969695, 2130969697, 2130969720,
    2130969721, 2130969722, 2130969723, 2130969724
  };
  public static final int[] STYLEABLE_60 = {
    2130969044, 2130969342, 2130969343, 2130969344, 2130969358, 2130969360, 2130969361, 2130969699,
    2130969700, 2130969701, 2130969714, 2130969715, 2130969716
  };
  /**
   * STYLEABLE_61 skips 2130969184 in the middle of the shared run, moving from 2130969183 straight
   * to 2130969185. Later entries therefore sit one position earlier than in STYLEABLE_35.
   */
  public static final int[] STYLEABLE_61 = {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
    2130968667, 2130968668, 2130968669, 2130968736, 2130968849, 2130968850, 2130969049, 2130969150,
    2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
    2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
    2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
    2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
    2130969183, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
    2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200,
    2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969208, 2130969213, 2130969297,
    2130969301, 2130969306, 2130969310
  };
  public static final int[] STYLEABLE_62 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968917, 2130968922, 2130969302, 2130969466
  };
  public static final int[] STYLEABLE_63 = {
    16842931, 16842996, 16842997, 16843137
  };
  public static final int[] STYLEABLE_64 = {
    2130969091, 2130969095
  };
  public static final int[] STYLEABLE_65 = {
    16843436, 16843437
  };
  public static final int[] STYLEABLE_66 = {
    2130968649, 2130968650, 2130968651, 2130968652
  };
  public static final int[] STYLEABLE_67 = {
    2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261
  };
  public static final int[] STYLEABLE_68 = {
    16843296
  };
  public static final int[] STYLEABLE_69 = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968877,
    2130968948, 2130969073, 2130969075, 2130969076, 2130969077, 2130969079, 2130969080, 2130969433,
    2130969457, 2130969460, 2130969517, 2130969518
  };
  public static final int[] STYLEABLE_70 = {
    2130968741, 2130969454, 2130969484
  };
  public static final int[] STYLEABLE_71 = {
    16843277, 2130968902, 2130968903, 2130968904, 2130968905, 2130969355, 2130969417, 2130969736,
    2130969737, 2130969738
  };
  public static final int[] STYLEABLE_72 = {
    16843191, 16843192, 16843193, 16843194, 2130969105, 2130969117, 2130969118, 2130969125,
    2130969126, 2130969130
  };
  public static final int[] STYLEABLE_73 = {
    16843237, 2130968721, 2130968743, 2130968745, 2130968746, 2130968747, 2130969433, 2130969457,
    2130969460, 2130969511, 2130969517, 2130969518
  };
  /**
   * STYLEABLE_74 and STYLEABLE_76 hold the same two values in the same order but are separate
   * array objects. A comparison with == is false, while Arrays.equals returns true. Writing into
   * one does not change the other.
   */
  public static final int[] STYLEABLE_74 = {
    2130968716, 2130969706
  };
  public static final int[] STYLEABLE_75 = {
    2130968918, 2130968920, 2130968921, 2130968923
  };
  public static final int[] STYLEABLE_76 = {
    2130968716, 2130969706
  };
  /**
   * STYLEABLE_77 holds 2130969457 and 2130969460. This same adjacent pair also appears inside
   * STYLEABLE_23, STYLEABLE_26, STYLEABLE_46, STYLEABLE_69, STYLEABLE_94 and STYLEABLE_108, but at
   * a different index in each.
   */
  public static final int[] STYLEABLE_77 = {
    2130969457, 2130969460
  };
  /**
   * STYLEABLE_78 and STYLEABLE_79 differ only at index 0. Indices 1 and 2 hold the same two values
   * in both arrays.
   */
  public static final int[] STYLEABLE_78 = {
    16843958, 16844159, 2130969217
  };
  public static final int[] STYLEABLE_79 = {
    16842804, 16844159, 2130969217
  };
  public static final int[] STYLEABLE_80 = {
    2130968782, 2130969134
  };
  public static final int[] STYLEABLE_81 = {
    2130969349, 2130969526, 2130969658
  };
  public static final int[] STYLEABLE_82 = {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  /**
   * STYLEABLE_83 covers most of STYLEABLE_82 but not all of it. It goes from 16843231 to 16843233,
   * so 16843232, the last entry of STYLEABLE_82, is absent. Its 23 entries take indices 0 to 22.
   */
  public static final int[] STYLEABLE_83 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968853,
    2130969079, 2130969080, 2130969357, 2130969464, 2130969678
  };
  public static final int[] STYLEABLE_84 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969406, 2130969519
  };
  public static final int[] STYLEABLE_85 = {
    2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316
  };
  public static final int[] STYLEABLE_86 = {
    2130968628, 2130968629, 2130968928, 2130969339, 2130969341, 2130969383, 2130969410, 2130969411,
    2130969412, 2130969695
  };
  public static final int[] STYLEABLE_87 = {
    2130969359, 2130969362
  };
  public static final int[] STYLEABLE_88 = {
    2130968633, 2130968890, 2130969142, 2130969317, 2130969340, 2130969468
  };
  public static final int[] STYLEABLE_89 = {
    2130968906, 2130969143
  };
  public static final int[] STYLEABLE_90 = {
    2130969568, 2130969569, 2130969570
  };
  public static final int[] STYLEABLE_91 = {
    16843093, 16843097, 16843173, 2130969255, 2130969457
  };
  public static final int[] STYLEABLE_92 = {
    2130968656, 2130968948, 2130969103, 2130969104, 2130969109, 2130969110, 2130969114, 2130969115,
    2130969116, 2130969128, 2130969129, 2130969130, 2130969139, 2130969303
  };
  public static final int[] STYLEABLE_93 = {
    2130969052, 2130969112, 2130969304
  };
  /**
   * STYLEABLE_94 has 34 entries, so its last valid index is 33. It begins with four lower-band
   * values, followed by ascending upper-band values.
   */
  public static final int[] STYLEABLE_94 = {
    16842931, 16842964, 16842973, 16843039, 2130968687, 2130968920, 2130968921, 2130968939,
    2130968948, 2130969052, 2130969104, 2130969106, 2130969108, 2130969109, 2130969110, 2130969111,
    2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969127,
    2130969130, 2130969131, 2130969303, 2130969457, 2130969460, 2130969520, 2130969521, 2130969522,
    2130969523, 2130969679
  };
  public static final int[] STYLEABLE_95 = {
    2130968779, 2130969567
  };
  public static final int[] STYLEABLE_96 = {
    2130968638, 2130968925, 2130968926, 2130968927, 2130969216, 2130969293, 2130969300, 2130969345,
    2130969353, 2130969364, 2130969434, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499,
    2130969680, 2130969681, 2130969682
  };
  public static final int[] STYLEABLE_97 = {
    16843126, 16843465, 2130969365
  };
  public static final int[] STYLEABLE_98 = {
    2130969508
  };
  public static final int[] STYLEABLE_99 = {
    16842972, 16843551, 2130969184, 2130969340, 2130969717
  };
  /**
   * STYLEABLE_100 holds only 2130969284, which is also the entry at index 1 of STYLEABLE_30.
   */
  public static final int[] STYLEABLE_100 = {
    2130969284
  };
  public static final int[] STYLEABLE_101 = {
    2130969308, 2130969709
  };
  public static final int[] STYLEABLE_102 = {
    2130969367, 2130969373
  };
  public static final int[] STYLEABLE_103 = {
    16842948, 16842987, 16842993, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
    2130969144, 2130969432, 2130969490, 2130969501
  };
  public static final int[] STYLEABLE_104 = {
    2130969099
  };
  public static final int[] STYLEABLE_105 = {
    2130968677
  };
  public static final int[] STYLEABLE_106 = {
    16842970, 16843039, 16843296, 16843364, 2130968784, 2130968844, 2130968907, 2130969048,
    2130969081, 2130969141, 2130969413, 2130969414, 2130969448, 2130969449, 2130969524, 2130969533,
    2130969718
  };
  /**
   * STYLEABLE_107 runs from 2130968872 to 2130968882 but omits 2130968877. Index 5 therefore holds
   * 2130968878, so an entry cannot be found by subtracting the first value.
   */
  public static final int[] STYLEABLE_107 = {
    2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880,
    2130968881, 2130968882
  };
  public static final int[] STYLEABLE_108 = {
    2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130969457,
    2130969460, 2130969517, 2130969518
  };
  public static final int[] STYLEABLE_109 = {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969050, 2130969051, 2130969137, 2130969138,
    2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969647, 2130969648, 2130969649,
    2130969653, 2130969685, 2130969686, 2130969687, 2130969689
  };
  public static final int[] STYLEABLE_110 = {
    2130969487, 2130969488, 2130969489
  };
  public static final int[] STYLEABLE_111 = {
    16843039, 2130968612, 2130968630, 2130968653, 2130968656, 2130968657, 2130968948, 2130969294
  };
  public static final int[] STYLEABLE_112 = {
    16842930, 16843126, 16843131, 16843362, 2130969401
  };
  public static final int[] STYLEABLE_113 = {
    16842960, 2130968851
  };
  /**
   * STYLEABLE_114 repeats the six values of STYLEABLE_8 in the same order. Like STYLEABLE_74 and
   * STYLEABLE_76, the two are distinct objects with equal contents.
   */
  public static final int[] STYLEABLE_114 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static final int[] STYLEABLE_115 = {
    16843161
  };
  public static final int[] STYLEABLE_116 = {
    2130968908
  };
  public static final int[] STYLEABLE_117 = {
    16843044, 16843045, 16843074, 2130969469, 2130969494, 2130969535, 2130969536, 2130969538,
    2130969644, 2130969645, 2130969646, 2130969684, 2130969691, 2130969692
  };
  /**
   * STYLEABLE_118 holds only 2130969706, which is also the entry at index 1 of both STYLEABLE_74
   * and STYLEABLE_76.
   */
  public static final int[] STYLEABLE_118 = {
    2130969706
  };
  public static final int[] STYLEABLE_119 = {
    16842754, 16842994, 16843087
  };
  /**
   * STYLEABLE_120 is consecutive from 2130969539 up to index 21, which holds 2130969560. It then
   * skips 2130969561 and 2130969563, so index 22 holds 2130969562 and index 23 holds 2130969564.
   * Its 26 entries end at index 25.
   */
  public static final int[] STYLEABLE_120 = {
    2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
    2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554,
    2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969562, 2130969564,
    2130969565, 2130969566
  };
  public static final int[] STYLEABLE_121 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969031, 2130969040, 2130969571, 2130969626
  };
  public static final int[] STYLEABLE_122 = {
    2130969621
  };
  /**
   * STYLEABLE_123 has 65 entries, with indices 0 to 64. That matches the highest constant value
   * above, 64, so every ATTR value is in range here.
   */
  public static final int[] STYLEABLE_123 = {
    16842766, 16842906, 16843039, 16843071, 16843088, 2130968691, 2130968692, 2130968693, 2130968694,
    2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968883,
    2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968954, 2130968955, 2130968956,
    2130968957, 2130968958, 2130968959, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967,
    2130968968, 2130968969, 2130968972, 2130969054, 2130969055, 2130969056, 2130969057, 2130969064,
    2130969065, 2130969066, 2130969067, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
    2130969391, 2130969392, 2130969393, 2130969403, 2130969404, 2130969405, 2130969457, 2130969460,
    2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969530, 2130969531, 2130969532
  };
  public static final int[] STYLEABLE_124 = {
    16842804, 2130968960, 2130968961
  };
  /**
   * STYLEABLE_125 has 30 entries, so its last valid index is 29. It contains the six consecutive
   * values 2130968854 to 2130968859, which STYLEABLE_1 holds at indices 3 to 8, but here they sit
   * at indices 5 to 10.
   */
  public static final int[] STYLEABLE_125 = {
    16842927, 16843072, 2130968710, 2130968792, 2130968793, 2130968854, 2130968855, 2130968856,
    2130968857, 2130968858, 2130968859, 2130969235, 2130969236, 2130969295, 2130969303, 2130969347,
    2130969348, 2130969401, 2130969525, 2130969527, 2130969528, 2130969657, 2130969661, 2130969662,
    2130969663, 2130969664, 2130969665, 2130969666, 2130969668, 2130969669
  };
  public static final int[] STYLEABLE_126 = {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656
  };
  public static final int[] STYLEABLE_127 = {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130969693
  };
  public static final int[] STYLEABLE_128 = {
    16842960, 2130968645, 2130968847, 2130968848, 2130968943, 2130969143, 2130969337, 2130969383,
    2130969502, 2130969694, 2130969696
  };
  public static final int[] STYLEABLE_129 = {
    2130968851, 2130969426, 2130969427, 2130969428, 2130969429
  };
  public static final int[] STYLEABLE_130 = {
    16842752, 16842970, 2130969369, 2130969372, 2130969636
  };
  public static final int[] STYLEABLE_131 = {
    16842964, 2130968656, 2130968657
  };
  /**
   * STYLEABLE_132 holds only 16842948. The same value is at index 0 of STYLEABLE_35, STYLEABLE_36,
   * STYLEABLE_38, STYLEABLE_61 and STYLEABLE_103, since it is the smallest entry in each of those
   * ascending arrays.
   */
  public static final int[] STYLEABLE_132 = {
    16842948
  };
  /**
   * STYLEABLE_133 is the last array, with three ascending entries, so indices 0 to 2 are valid and
   * index 3 throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_133 = {
    16842960, 16842994, 16842995
  };
}
