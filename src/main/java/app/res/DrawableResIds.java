/*
 * Thirty static int fields in an abstract class with no methods, four in a Large group and
 * twenty-six lettered A to Z. None is final, so each read fetches the current value, and an
 * assignment anywhere changes what every reader sees.
 */
package app.res;

public abstract class DrawableResIds {

    /**
     * The Large values are declared in ascending order and are all higher than every lettered
     * value.
     */
    public static int drawableLargeA = 2131232686;

    public static int drawableLargeB = 2131232716;

    public static int drawableLargeC = 2131232746;

    public static int drawableLargeD = 2131232747;



    /**
     * The lettered fields run in ascending order of value, from drawableA up to drawableZ.
     */
    public static int drawableA = 2131230833;

    public static int drawableB = 2131230834;

    public static int drawableC = 2131230849;

    public static int drawableD = 2131230850;

    public static int drawableE = 2131230868;

    public static int drawableF = 2131230869;

    public static int drawableG = 2131230874;



    public static int drawableH = 2131230995;

    public static int drawableI = 2131231023;

    public static int drawableJ = 2131231064;

    public static int drawableK = 2131231065;

    public static int drawableL = 2131231143;

    public static int drawableM = 2131231393;




    public static int drawableN = 2131231394;

    public static int drawableO = 2131231631;

    public static int drawableP = 2131231772;

    public static int drawableQ = 2131231857;

    public static int drawableR = 2131231860;

    public static int drawableS = 2131231861;

    public static int drawableT = 2131232034;


    public static int drawableU  = 2131232048;

    public static int drawableV  = 2131232101;

    public static int drawableW  = 2131232114;

    public static int drawableX = 2131232633;

    public static int drawableY  = 2131232637;

    public static int drawableZ  = 2131232643;

}
