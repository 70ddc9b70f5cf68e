// Stand-in for Kawa 1.x's runtime: a procedure that takes any number of arguments.
package gnu.mapping;

public abstract class ProcedureN extends Procedure {
}
