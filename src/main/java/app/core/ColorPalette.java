/*
 * Holds long colour constants, each computed once during class initialisation by passing a long
 * literal to SerializationUtils.toColor. Fields are declared in string order of their names, so
 * color10 through color109 sit between color1 and color11. Static initialisers run in textual
 * order, so the trailing static block runs after every field is set. Many fields share a literal;
 * the comments below name the groups.
 */
package app.core;

public abstract class ColorPalette {
    public static final long color0 = SerializationUtils.toColor(4282279680L);
    /**
     * Built from the same literal as color100, color13, color159, color194, color196, color30,
     * color36, color38, color40, color42, color44, color46, color48, color5, color50, color65,
     * color71, color73, color75, color77, color79, color81, color83, color85, color9 and color96.
     */
    public static final long color1 = SerializationUtils.toColor(4294967295L);
    public static final long color10 = SerializationUtils.toColor(4278224228L);
    public static final long color100 = SerializationUtils.toColor(4294967295L);
    /**
     * Same literal as color26 and color61.
     */
    public static final long color101 = SerializationUtils.toColor(4293915618L);
    /**
     * Same literal as color122, color124, color130, color157, color165, color192, color200 and
     * color34.
     */
    public static final long color102 = SerializationUtils.toColor(4292928724L);
    public static final long color103 = SerializationUtils.toColor(4292007622L);
    /**
     * Same literal as color63.
     */
    public static final long color104 = SerializationUtils.toColor(4291086521L);
    /**
     * Same literal as color27, color62 and color97.
     */
    public static final long color105 = SerializationUtils.toColor(4288141637L);
    /**
     * Same literal as color110.
     */
    public static final long color106 = SerializationUtils.toColor(4280235776L);
    /**
     * Same literal as color142.
     */
    public static final long color107 = SerializationUtils.toColor(4284784900L);
    public static final long color108 = SerializationUtils.toColor(4279840512L);
    public static final long color109 = SerializationUtils.toColor(4289843592L);
    public static final long color11 = SerializationUtils.toColor(4294311928L);
    public static final long color110 = SerializationUtils.toColor(4280235776L);
    public static final long color111 = SerializationUtils.toColor(4281749526L);
    public static final long color112 = SerializationUtils.toColor(4288922491L);
    public static final long color113 = SerializationUtils.toColor(4284341424L);
    public static final long color114 = SerializationUtils.toColor(4278204456L);
    /**
     * Same literal as color150.
     */
    public static final long color115 = SerializationUtils.toColor(4278559868L);
    public static final long color116 = SerializationUtils.toColor(4278202145L);
    public static final long color117 = SerializationUtils.toColor(4294948011L);
    public static final long color118 = SerializationUtils.toColor(4285071365L);
    /**
     * Same literal as color15.
     */
    public static final long color119 = SerializationUtils.toColor(4287823882L);
    public static final long color12 = SerializationUtils.toColor(4290386458L);
    /**
     * Same literal as color14.
     */
    public static final long color120 = SerializationUtils.toColor(4294957782L);
    /**
     * Same literal as color123, color133, color156, color158, color168, color191, color193 and
     * color203.
     */
    public static final long color121 = SerializationUtils.toColor(4279309579L);
    public static final long color122 = SerializationUtils.toColor(4292928724L);
    public static final long color123 = SerializationUtils.toColor(4279309579L);
    public static final long color124 = SerializationUtils.toColor(4292928724L);
    /**
     * Same literal as color128, color160, color195 and color21.
     */
    public static final long color125 = SerializationUtils.toColor(4282534199L);
    /**
     * Same literal as color23.
     */
    public static final long color126 = SerializationUtils.toColor(4290955954L);
    public static final long color127 = SerializationUtils.toColor(4287403134L);
    public static final long color128 = SerializationUtils.toColor(4282534199L);
    /**
     * Same literal as color143, color147, color151, color155, color164, color176, color180,
     * color184, color188, color199, color201, color205, color24, color59, color89, color91 and
     * color94.
     */
    public static final long color129 = SerializationUtils.toColor(4278190080L);
    public static final long color13 = SerializationUtils.toColor(4294967295L);
    public static final long color130 = SerializationUtils.toColor(4292928724L);
    /**
     * Same literal as color206, color25, color60 and color95.
     */
    public static final long color131 = SerializationUtils.toColor(4281217575L);
    public static final long color132 = SerializationUtils.toColor(4282345728L);
    public static final long color133 = SerializationUtils.toColor(4279309579L);
    public static final long color134 = SerializationUtils.toColor(4281744175L);
    public static final long color135 = SerializationUtils.toColor(4278914823L);
    /**
     * Same literal as color17, color19, color52 and color87.
     */
    public static final long color136 = SerializationUtils.toColor(4279835923L);
    /**
     * Same literal as the value converted in the static block at the end of the class.
     */
    public static final long color137 = SerializationUtils.toColor(4280099095L);
    /**
     * Same literal as color166.
     */
    public static final long color138 = SerializationUtils.toColor(4280757025L);
    public static final long color139 = SerializationUtils.toColor(4281480747L);
    public static final long color14 = SerializationUtils.toColor(4294957782L);
    public static final long color140 = SerializationUtils.toColor(4289523802L);
    /**
     * Same literal as color145.
     */
    public static final long color141 = SerializationUtils.toColor(4279708416L);
    public static final long color142 = SerializationUtils.toColor(4284784900L);
    public static final long color143 = SerializationUtils.toColor(4278190080L);
    public static final long color144 = SerializationUtils.toColor(4291225500L);
    public static final long color145 = SerializationUtils.toColor(4279708416L);
    public static final long color146 = SerializationUtils.toColor(4286356055L);
    public static final long color147 = SerializationUtils.toColor(4278190080L);
    public static final long color148 = SerializationUtils.toColor(4285920197L);
    public static final long color149 = SerializationUtils.toColor(4278201375L);
    public static final long color15 = SerializationUtils.toColor(4287823882L);
    public static final long color150 = SerializationUtils.toColor(4278559868L);
    public static final long color151 = SerializationUtils.toColor(4278190080L);
    public static final long color152 = SerializationUtils.toColor(4294955724L);
    public static final long color153 = SerializationUtils.toColor(4283695107L);
    public static final long color154 = SerializationUtils.toColor(4294923337L);
    public static final long color155 = SerializationUtils.toColor(4278190080L);
    public static final long color156 = SerializationUtils.toColor(4279309579L);
    public static final long color157 = SerializationUtils.toColor(4292928724L);
    public static final long color158 = SerializationUtils.toColor(4279309579L);
    public static final long color159 = SerializationUtils.toColor(4294967295L);
    /**
     * Same literal as color18, color29, color51, color53, color64, color86, color88 and color99.
     */
    public static final long color16 = SerializationUtils.toColor(4294441962L);
    public static final long color160 = SerializationUtils.toColor(4282534199L);
    public static final long color161 = SerializationUtils.toColor(4292403143L);
    public static final long color162 = SerializationUtils.toColor(4289574302L);
    public static final long color163 = SerializationUtils.toColor(4287337342L);
    public static final long color164 = SerializationUtils.toColor(4278190080L);
    public static final long color165 = SerializationUtils.toColor(4292928724L);
    public static final long color166 = SerializationUtils.toColor(4280757025L);
    /**
     * Same literal as color202.
     */
    public static final long color167 = SerializationUtils.toColor(4281291008L);
    public static final long color168 = SerializationUtils.toColor(4279309579L);
    public static final long color169 = SerializationUtils.toColor(4282533434L);
    public static final long color17 = SerializationUtils.toColor(4279835923L);
    public static final long color170 = SerializationUtils.toColor(4278519811L);
    public static final long color171 = SerializationUtils.toColor(4279967509L);
    public static final long color172 = SerializationUtils.toColor(4280625439L);
    public static final long color173 = SerializationUtils.toColor(4281349161L);
    public static final long color174 = SerializationUtils.toColor(4282072884L);
    public static final long color175 = SerializationUtils.toColor(4291821461L);
    public static final long color176 = SerializationUtils.toColor(4278190080L);
    public static final long color177 = SerializationUtils.toColor(4287878466L);
    /**
     * Same literal as color182.
     */
    public static final long color178 = SerializationUtils.toColor(4278521344L);
    public static final long color179 = SerializationUtils.toColor(4292475822L);
    public static final long color18 = SerializationUtils.toColor(4294441962L);
    public static final long color180 = SerializationUtils.toColor(4278190080L);
    public static final long color181 = SerializationUtils.toColor(4289580420L);
    public static final long color182 = SerializationUtils.toColor(4278521344L);
    public static final long color183 = SerializationUtils.toColor(4290248672L);
    public static final long color184 = SerializationUtils.toColor(4278190080L);
    public static final long color185 = SerializationUtils.toColor(4284078252L);
    public static final long color186 = SerializationUtils.toColor(4278193672L);
    public static final long color187 = SerializationUtils.toColor(4294962409L);
    public static final long color188 = SerializationUtils.toColor(4278190080L);
    public static final long color189 = SerializationUtils.toColor(4294946468L);
    public static final long color19 = SerializationUtils.toColor(4279835923L);
    public static final long color190 = SerializationUtils.toColor(4280418305L);
    public static final long color191 = SerializationUtils.toColor(4279309579L);
    public static final long color192 = SerializationUtils.toColor(4292928724L);
    public static final long color193 = SerializationUtils.toColor(4279309579L);
    public static final long color194 = SerializationUtils.toColor(4294967295L);
    public static final long color195 = SerializationUtils.toColor(4282534199L);
    public static final long color196 = SerializationUtils.toColor(4294967295L);
    public static final long color197 = SerializationUtils.toColor(4293653466L);
    public static final long color198 = SerializationUtils.toColor(4290692782L);
    public static final long color199 = SerializationUtils.toColor(4278190080L);
    public static final long color2 = SerializationUtils.toColor(4283400704L);
    /**
     * Same literal as color55 and color90.
     */
    public static final long color20 = SerializationUtils.toColor(4292798157L);
    public static final long color200 = SerializationUtils.toColor(4292928724L);
    public static final long color201 = SerializationUtils.toColor(4278190080L);
    public static final long color202 = SerializationUtils.toColor(4281291008L);
    public static final long color203 = SerializationUtils.toColor(4279309579L);
    public static final long color204 = SerializationUtils.toColor(4283257413L);
    public static final long color205 = SerializationUtils.toColor(4278190080L);
    public static final long color206 = SerializationUtils.toColor(4281217575L);
    public static final long color207 = SerializationUtils.toColor(4281941298L);
    public static final long color208 = SerializationUtils.toColor(4282665020L);
    public static final long color21 = SerializationUtils.toColor(4282534199L);
    public static final long color22 = SerializationUtils.toColor(4285692518L);
    public static final long color23 = SerializationUtils.toColor(4290955954L);
    public static final long color24 = SerializationUtils.toColor(4278190080L);
    public static final long color25 = SerializationUtils.toColor(4281217575L);
    public static final long color26 = SerializationUtils.toColor(4293915618L);
    public static final long color27 = SerializationUtils.toColor(4288141637L);
    public static final long color28 = SerializationUtils.toColor(4292402380L);
    public static final long color29 = SerializationUtils.toColor(4294441962L);
    public static final long color3 = SerializationUtils.toColor(4294574058L);
    public static final long color30 = SerializationUtils.toColor(4294967295L);
    /**
     * Same literal as color66.
     */
    public static final long color31 = SerializationUtils.toColor(4294112741L);
    public static final long color32 = SerializationUtils.toColor(4293718239L);
    /**
     * Same literal as color67.
     */
    public static final long color33 = SerializationUtils.toColor(4293323482L);
    public static final long color34 = SerializationUtils.toColor(4292928724L);
    public static final long color35 = SerializationUtils.toColor(4280499456L);
    public static final long color36 = SerializationUtils.toColor(4294967295L);
    public static final long color37 = SerializationUtils.toColor(4283070976L);
    public static final long color38 = SerializationUtils.toColor(4294967295L);
    public static final long color39 = SerializationUtils.toColor(4280564995L);
    public static final long color4 = SerializationUtils.toColor(4283131434L);
    public static final long color40 = SerializationUtils.toColor(4294967295L);
    public static final long color41 = SerializationUtils.toColor(4284053047L);
    public static final long color42 = SerializationUtils.toColor(4294967295L);
    public static final long color43 = SerializationUtils.toColor(4278206253L);
    public static final long color44 = SerializationUtils.toColor(4294967295L);
    public static final long color45 = SerializationUtils.toColor(4278221917L);
    public static final long color46 = SerializationUtils.toColor(4294967295L);
    public static final long color47 = SerializationUtils.toColor(4285792262L);
    public static final long color48 = SerializationUtils.toColor(4294967295L);
    public static final long color49 = SerializationUtils.toColor(4291767335L);
    public static final long color5 = SerializationUtils.toColor(4294967295L);
    public static final long color50 = SerializationUtils.toColor(4294967295L);
    public static final long color51 = SerializationUtils.toColor(4294441962L);
    public static final long color52 = SerializationUtils.toColor(4279835923L);
    public static final long color53 = SerializationUtils.toColor(4294441962L);
    public static final long color54 = SerializationUtils.toColor(4279112201L);
    public static final long color55 = SerializationUtils.toColor(4292798157L);
    public static final long color56 = SerializationUtils.toColor(4281415976L);
    public static final long color57 = SerializationUtils.toColor(4283323715L);
    public static final long color58 = SerializationUtils.toColor(4285034588L);
    public static final long color59 = SerializationUtils.toColor(4278190080L);
    public static final long color6 = SerializationUtils.toColor(4291620513L);
    public static final long color60 = SerializationUtils.toColor(4281217575L);
    public static final long color61 = SerializationUtils.toColor(4293915618L);
    public static final long color62 = SerializationUtils.toColor(4288141637L);
    public static final long color63 = SerializationUtils.toColor(4291086521L);
    public static final long color64 = SerializationUtils.toColor(4294441962L);
    public static final long color65 = SerializationUtils.toColor(4294967295L);
    public static final long color66 = SerializationUtils.toColor(4294112741L);
    public static final long color67 = SerializationUtils.toColor(4293323482L);
    public static final long color68 = SerializationUtils.toColor(4292599758L);
    public static final long color69 = SerializationUtils.toColor(4291810244L);
    public static final long color7 = SerializationUtils.toColor(4283526447L);
    public static final long color70 = SerializationUtils.toColor(4280037888L);
    public static final long color71 = SerializationUtils.toColor(4294967295L);
    public static final long color72 = SerializationUtils.toColor(4281356800L);
    public static final long color73 = SerializationUtils.toColor(4294967295L);
    public static final long color74 = SerializationUtils.toColor(4280037888L);
    public static final long color75 = SerializationUtils.toColor(4294967295L);
    public static final long color76 = SerializationUtils.toColor(4281749782L);
    public static final long color77 = SerializationUtils.toColor(4294967295L);
    public static final long color78 = SerializationUtils.toColor(4278203173L);
    public static final long color79 = SerializationUtils.toColor(4294967295L);
    public static final long color8 = SerializationUtils.toColor(4278217038L);
    public static final long color80 = SerializationUtils.toColor(4278211646L);
    public static final long color81 = SerializationUtils.toColor(4294967295L);
    public static final long color82 = SerializationUtils.toColor(4284481540L);
    public static final long color83 = SerializationUtils.toColor(4294967295L);
    public static final long color84 = SerializationUtils.toColor(4288151562L);
    public static final long color85 = SerializationUtils.toColor(4294967295L);
    public static final long color86 = SerializationUtils.toColor(4294441962L);
    public static final long color87 = SerializationUtils.toColor(4279835923L);
    public static final long color88 = SerializationUtils.toColor(4294441962L);
    public static final long color89 = SerializationUtils.toColor(4278190080L);
    public static final long color9 = SerializationUtils.toColor(4294967295L);
    public static final long color90 = SerializationUtils.toColor(4292798157L);
    public static final long color91 = SerializationUtils.toColor(4278190080L);
    public static final long color92 = SerializationUtils.toColor(4280757790L);
    public static final long color93 = SerializationUtils.toColor(4282666042L);
    public static final long color94 = SerializationUtils.toColor(4278190080L);
    public static final long color95 = SerializationUtils.toColor(4281217575L);
    public static final long color96 = SerializationUtils.toColor(4294967295L);
    public static final long color97 = SerializationUtils.toColor(4288141637L);
    public static final long color98 = SerializationUtils.toColor(4290165675L);
    public static final long color99 = SerializationUtils.toColor(4294441962L);

    static {
        // The result of this conversion is not kept.
        SerializationUtils.toColor(4280099095L);
    }
}
