/*
 * Fifteen static int fields held in an abstract class with no methods; being non-final, they are
 * read at runtime rather than inlined by the compiler, and any code can reassign them.
 */
package app.res;

public abstract class DimenResIds {

    public static int dimenA = 2131165507;
    public static int dimenB = 2131165512;
    public static int dimenC = 2131165513;
    public static int dimenD = 2131165514;
    public static int dimenE = 2131165515;
    public static int dimenF = 2131165516;
    public static int dimenG = 2131165517;
    public static int dimenH = 2131165518;
    public static int dimenI = 2131165527;
    public static int dimenJ = 2131165528;
    public static int dimenK = 2131165529;
    public static int dimenL = 2131165531;
    public static int dimenM = 2131165534;
    public static int dimenN = 2131165535;
    public static int dimenO = 2131165549;

}
