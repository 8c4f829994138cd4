/*
 * Turns script source text into a tree of nodes that can be evaluated. compile first removes `//`
 * comments and any whitespace outside double-quoted strings. It then hands the compact text to
 * parse, which calls itself on pieces of that text. At each level parse splits at the loosest
 * top-level operator; failing that, it treats a single trailing bracket group as a group, list,
 * absolute value or function call, and otherwise reads a string, a number or an identifier.
 * Operators become infix nodes in createOperator, and calls are resolved against the static
 * "name.arity" registry and the per-instance scope of user functions and variables. Failures come
 * back as ParseError nodes whose ranges are shifted on the way up and finally mapped back onto the
 * original source.
 */
package de.telnetec.geometry.formula;

import app.editor.*;
import core.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.ports.Dispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTextPane;

import org.apache.log4j.Logger;

/**
 * The precedence and function tables are static and are filled once by the static initializer, so
 * every compiler instance shares them, while scope belongs to each instance.
 */
public class CindyScriptCompiler extends FormulaCompiler {
	private static final Logger logger = Logger.getLogger("de.telnetec.geometry.formula.CindyScriptCompiler");
	// maps "name.arity" to the implementing operation class
	public static HashMap functions = new HashMap<>();
	// functions that are looked up with arity 0, whatever the number of arguments
	public static HashMap variadicFunctions = new HashMap<>();
	// operator precedences; the operator with the highest value binds loosest
	private static HashMap precedence = new HashMap<>();
	/**
	 * '|' appears in both bracket sets. Each scanner below treats it as opening when no '|' group
	 * is open and as closing otherwise, tracking this with an inAbs flag.
	 */
	private static String openBrackets = "([{|";
	private static String closeBrackets = ")]}|";
	/**
	 * Pairs are checked with indexOf on this string. The open stack only ever holds opening
	 * characters, so only "()", "[]", "{}" and "||" can match, never a straddling pair such as
	 * ")[".
	 */
	private static String bracketPairs = "()[]{}||";
	private static String digits = "0123456789";
	private static char decimalPoint = '.';
	private static char quote = '"';
	private static char newline = '\n';
	private static char tab = '\t';
	private static char space = ' ';
	/**
	 * This is created by setDispatcher. createFunction reads it without a null check, so
	 * setDispatcher must run before compile. Variables and user functions are stored in it only
	 * while getConstruction() returns non-null.
	 */
	public ScopeTable scope;
	public Hashtable properties = new Hashtable<>();
	public static Vector pendingEntries;
	public static Vector processedEntries;
	/**
	 * This is static and so shared by all instances. It holds the message used for the ParseError
	 * built when a definition's left side is rejected.
	 */
	private static String lastError;

	static {
		// It runs once when the class loads, so both tables are complete before any instance
		// parses.
		initPrecedence();
		initFunctions();
		pendingEntries = new Vector<>();
		processedEntries = new Vector<>();
	}

	/**
	 * Only the relative order of these values matters. At top level, parse makes the operator with
	 * the largest value the root, so "a+b*c" splits at '+' (200 beats 100) and becomes a + (b*c).
	 * Ties go to the rightmost occurrence, so "a-b-c" becomes (a-b) - c, and "2^3^2" likewise
	 * becomes (2^3)^2.
	 */
	private static void initPrecedence() {
		precedence.put(":", new Integer(20));
		precedence.put(".", new Integer(25));
		precedence.put("\u00b0", new Integer(25));
		precedence.put("_", new Integer(50));
		precedence.put("^", new Integer(50));
		precedence.put("*", new Integer(100));
		precedence.put("/", new Integer(100));
		precedence.put("+", new Integer(200));
		precedence.put("-", new Integer(200));
		precedence.put("!", new Integer(200));
		precedence.put("==", new Integer(300));
		precedence.put("~=", new Integer(300));
		precedence.put("~<", new Integer(300));
		precedence.put("~>", new Integer(300));
		precedence.put("=:=", new Integer(300));
		precedence.put(">=", new Integer(300));
		precedence.put("<=", new Integer(300));
		precedence.put("~>=", new Integer(300));
		precedence.put("~<=", new Integer(300));
		precedence.put(">", new Integer(300));
		precedence.put("<", new Integer(300));
		precedence.put("<>", new Integer(300));
		precedence.put("&", new Integer(350));
		precedence.put("%", new Integer(350));
		precedence.put("!=", new Integer(350));
		precedence.put("~!=", new Integer(350));
		precedence.put("..", new Integer(350));
		precedence.put("++", new Integer(370));
		precedence.put("--", new Integer(370));
		precedence.put("~~", new Integer(370));
		precedence.put(":>", new Integer(370));
		precedence.put("<:", new Integer(370));
		precedence.put("=", new Integer(400));
		precedence.put(":=", new Integer(400));
		precedence.put(":=_", new Integer(400));
		precedence.put("->", new Integer(400));
		// ',' and ';' share the loosest value, so the rightmost of them wins. "a;b,c" splits at
		// the ',' into (a;b) , c. The assignments at 400 bind tighter, so "x=1;y=2" splits at ';'
		// first.
		precedence.put(",", new Integer(500));
		precedence.put(";", new Integer(500));
	}

	/**
	 * A chain of independent equality tests maps the operator symbol to its node class. The
	 * strings are distinct, so at most one branch assigns. ':=' reaches here from parseDefinition,
	 * while '->' and '.' never do because parse routes them elsewhere.
	 */
	private Node createOperator(String op, Node left, Node right) {
		Operation operation = null;
		if (op.equals("+")) {
			operation = new OpAdd(this);
		}
		if (op.equals("*")) {
			operation = new OpMult(this);
		}
		if (op.equals("-")) {
			operation = new OpSub(this);
		}
		if (op.equals("/")) {
			operation = new OpDiv(this);
		}
		if (op.equals("^")) {
			operation = new OpPow(this);
		}
		if (op.equals("\u00b0")) {
			operation = new OpDegree(this);
		}
		if (op.equals(",")) {
			operation = new OpComma(this);
		}
		if (op.equals("==")) {
			operation = new OpEquals(this);
		}
		if (op.equals("~=")) {
			operation = new OpAlmostEquals(this);
		}
		if (op.equals("~<")) {
			operation = new OpAlmostLess(this);
		}
		if (op.equals("~>")) {
			operation = new OpAlmostGreater(this);
		}
		if (op.equals("=:=")) {
			operation = new OpIdentical(this);
		}
		if (op.equals(">")) {
			operation = new OpGreater(this);
		}
		if (op.equals("<")) {
			operation = new OpLess(this);
		}
		if (op.equals(">=")) {
			operation = new OpGreaterEqual(this);
		}
		if (op.equals("~>=")) {
			operation = new OpAlmostGreaterEqual(this);
		}
		if (op.equals("<=")) {
			operation = new OpLessEqual(this);
		}
		if (op.equals("~<=")) {
			operation = new OpAlmostLessEqual(this);
		}
		if (op.equals("!=")) {
			operation = new OpNotEqual(this);
		}
		if (op.equals("~!=")) {
			operation = new OpAlmostNotEqual(this);
		}
		if (op.equals("=")) {
			operation = new OpAssign(this);
		}
		if (op.equals(":=")) {
			operation = new OpDefine(this);
		}
		if (op.equals(":=_")) {
			operation = new OpUndefine(this);
		}
		if (op.equals("&")) {
			operation = new OpAnd(this);
		}
		if (op.equals("%")) {
			operation = new OpOr(this);
		}
		if (op.equals(";")) {
			operation = new OpSequence(this);
		}
		if (op.equals("_")) {
			operation = new OpTake(this);
		}
		if (op.equals(":")) {
			operation = new OpColon(this);
		}
		if (op.equals("!")) {
			operation = new OpExclamation(this);
		}
		if (op.equals("..")) {
			operation = new OpRange(this);
		}
		if (op.equals("++")) {
			operation = new OpConcat(this);
		}
		if (op.equals(":>")) {
			operation = new OpAppend(this);
		}
		if (op.equals("<:")) {
			operation = new OpPrepend(this);
		}
		if (op.equals("--")) {
			operation = new OpRemove(this);
		}
		if (op.equals("~~")) {
			operation = new ListIntersectionFunction(this);
		}
		if (operation != null) {
			// An infix node always gets exactly two arguments, left then right. Either may be
			// UndefinedValue when its operand text was empty: "-1" becomes OpSub(undefined, 1),
			// since numbers carry no sign.
			ArrayList list = new ArrayList<>();
			list.add(left);
			list.add(right);
			operation.setArguments(list);
			// The symbol itself becomes the function name, and the infix flag marks the node as
			// written between its operands rather than as name(args).
			operation.setFunctionName(op);
			operation.setInfix(true);
			return (Node) operation;
		}
		// Any operator without a branch above leaves operation null and yields UndefinedValue
		// instead of a node.
		return UndefinedValue.INSTANCE;
	}

	/**
	 * Each entry is keyed by functionKey, so one name may map to different classes per argument
	 * count: "plot.1" is OpPlot and "plot.2" is OpPlotVar. Aliases share a class. createFunction
	 * looks these keys up in lower case and instantiates the class by reflection, through a
	 * constructor that takes the compiler's runtime class.
	 */
	private static void initFunctions() {
		functions.put(functionKey("sqrt", 1), OpSqrt.class);
		functions.put(functionKey("abs", 1), OpAbs.class);
		functions.put(functionKey("exp", 1), OpExp.class);
		functions.put(functionKey("log", 1), OpLog.class);
		functions.put(functionKey("sin", 1), OpSin.class);
		functions.put(functionKey("cos", 1), OpCos.class);
		functions.put(functionKey("tan", 1), OpTan.class);
		functions.put(functionKey("arccos", 1), OpArccos.class);
		functions.put(functionKey("arcsin", 1), OpArcsin.class);
		functions.put(functionKey("arctan", 1), OpArctan.class);
		functions.put(functionKey("arctan2", 2), OpArctan2.class);
		functions.put(functionKey("add", 2), OpAdd.class);
		functions.put(functionKey("sub", 2), OpSub.class);
		functions.put(functionKey("mult", 2), OpMult.class);
		functions.put(functionKey("div", 2), OpDiv.class);
		functions.put(functionKey("pow", 2), OpPow.class);
		functions.put(functionKey("re", 1), OpRe.class);
		functions.put(functionKey("conjugate", 1), OpConjugate.class);
		functions.put(functionKey("im", 1), OpIm.class);
		functions.put(functionKey("round", 1), OpRound.class);
		functions.put(functionKey("floor", 1), OpFloor.class);
		functions.put(functionKey("ceil", 1), OpCeil.class);
		functions.put(functionKey("mod", 2), OpMod.class);
		functions.put(functionKey("random", 1), OpRandomUpTo.class);
		functions.put(functionKey("randominteger", 1), RandomizeComplexFunction.class);
		functions.put(functionKey("randomint", 1), RandomizeComplexFunction.class);
		functions.put(functionKey("seedrandom", 1), OpSeedRandom.class);
		functions.put(functionKey("random", 0), OpRandom.class);
		functions.put(functionKey("randombool", 0), OpRandomBool.class);
		functions.put(functionKey("randomnormal", 0), OpRandomNormal.class);
		functions.put(functionKey("dist", 2), OpDist.class);
		functions.put(functionKey("perp", 2), OpPerpThrough.class);
		functions.put(functionKey("perpendicular", 2), OpPerpThrough.class);
		functions.put(functionKey("parallel", 2), OpParallel.class);
		functions.put(functionKey("para", 2), OpParallel.class);
		functions.put(functionKey("meet", 2), OpMeet.class);
		functions.put(functionKey("join", 2), OpJoin.class);
		functions.put(functionKey("area", 3), OpArea.class);
		functions.put(functionKey("complex", 1), OpComplex.class);
		functions.put(functionKey("gauss", 1), OpGauss.class);
		functions.put(functionKey("line", 1), OpLine.class);
		functions.put(functionKey("point", 1), OpPoint.class);
		functions.put(functionKey("geotype", 1), OpGeoType.class);
		functions.put(functionKey("perp", 1), OpPerp.class);
		functions.put(functionKey("perpendicular", 1), OpPerp.class);
		functions.put(functionKey("det", 3), OpDetVectors.class);
		functions.put(functionKey("cross", 2), OpCross.class);
		functions.put(functionKey("crossratio", 4), OpCrossRatio.class);
		functions.put(functionKey("isinteger", 1), OpIsInteger.class);
		functions.put(functionKey("isreal", 1), OpIsReal.class);
		functions.put(functionKey("iscomplex", 1), OpIsComplex.class);
		functions.put(functionKey("iseven", 1), OpIsEven.class);
		functions.put(functionKey("isodd", 1), OpIsOdd.class);
		functions.put(functionKey("isstring", 1), OpIsString.class);
		functions.put(functionKey("ismatrix", 1), OpIsMatrix.class);
		functions.put(functionKey("islist", 1), OpIsList.class);
		functions.put(functionKey("isnumbervector", 1), OpIsNumberVector.class);
		functions.put(functionKey("isnumbermatrix", 1), OpIsNumberMatrix.class);
		functions.put(functionKey("isgeometric", 1), OpIsGeometric.class);
		functions.put(functionKey("isselected", 1), SelectableFlagUpdater.class);
		functions.put(functionKey("ispoint", 1), OpIsPoint.class);
		functions.put(functionKey("isline", 1), OpIsLine.class);
		functions.put(functionKey("isconic", 1), OpIsConic.class);
		functions.put(functionKey("iscircle", 1), OpIsCircle.class);
		functions.put(functionKey("ismass", 1), OpIsMass.class);
		functions.put(functionKey("issun", 1), OpIsSun.class);
		functions.put(functionKey("isspring", 1), OpIsSpring.class);
		functions.put(functionKey("isundefined", 1), OpIsUndefined.class);
		functions.put(functionKey("isinport", 1), OpIsInPort.class);
		functions.put(functionKey("element", 1), OpElement.class);
		functions.put(functionKey("incidences", 1), OpIncidences.class);
		functions.put(functionKey("text", 1), OpText.class);
		functions.put(functionKey("parse", 1), OpParse.class);
		functions.put(functionKey("substring", 3), OpSubstring.class);
		functions.put(functionKey("replace", 3), OpReplace.class);
		functions.put(functionKey("replace", 2), OpReplaceRules.class);
		functions.put(functionKey("tokenize", 2), OpTokenize.class);
		functions.put(functionKey("indexof", 2), OpIndexOf.class);
		functions.put(functionKey("indexof", 3), OpIndexOfFrom.class);
		functions.put(functionKey("not", 1), OpNot.class);
		functions.put(functionKey("and", 2), OpAnd.class);
		functions.put(functionKey("or", 2), OpOr.class);
		functions.put(functionKey("xor", 2), OpXor.class);
		functions.put(functionKey("red", 1), OpRed.class);
		functions.put(functionKey("green", 1), OpGreen.class);
		functions.put(functionKey("blue", 1), OpBlue.class);
		functions.put(functionKey("gray", 1), OpGray.class);
		functions.put(functionKey("grey", 1), OpGray.class);
		functions.put(functionKey("hue", 1), OpHue.class);
		functions.put(functionKey("repaint", 0), RepaintFunction.class);
		functions.put(functionKey("draw", 1), OpDraw.class);
		functions.put(functionKey("drawall", 1), OpDrawAll.class);
		functions.put(functionKey("connect", 1), OpConnect.class);
		functions.put(functionKey("draw", 2), OpDrawSegment.class);
		functions.put(functionKey("drawpolygon", 1), OpDrawPolygon.class);
		functions.put(functionKey("drawpoly", 1), OpDrawPolygon.class);
		functions.put(functionKey("pointsize", 1), OpPointSize.class);
		functions.put(functionKey("linesize", 1), OpLineSize.class);
		functions.put(functionKey("textsize", 1), OpTextSize.class);
		functions.put(functionKey("pointcolor", 1), OpPointColor.class);
		functions.put(functionKey("linecolor", 1), OpLineColor.class);
		functions.put(functionKey("textcolor", 1), OpTextColor.class);
		functions.put(functionKey("color", 1), OpColor.class);
		functions.put(functionKey("alpha", 1), OpAlpha.class);
		functions.put(functionKey("gsave", 0), OpGSave.class);
		functions.put(functionKey("grestore", 0), OpGRestore.class);
		functions.put(functionKey("plot", 1), OpPlot.class);
		functions.put(functionKey("plot", 2), OpPlotVar.class);
		functions.put(functionKey("colorplot", 3), OpColorPlot.class);
		functions.put(functionKey("drawtext", 2), OpDrawText.class);
		functions.put(functionKey("drawtable", 2), OpDrawTable.class);
		functions.put(functionKey("drawcurves", 2), OpDrawCurves.class);
		functions.put(functionKey("drawforces", 1), OpDrawForcesOf.class);
		functions.put(functionKey("drawforces", 0), OpDrawForces.class);
		functions.put(functionKey("drawfield", 1), OpDrawField.class);
		functions.put(functionKey("drawfieldcomplex", 1), OpDrawFieldComplex.class);
		functions.put(functionKey("translate", 1), OpTranslate.class);
		functions.put(functionKey("rotate", 1), OpRotate.class);
		functions.put(functionKey("scale", 1), OpScale.class);
		functions.put(functionKey("setbasis", 1), OpSetBasisMatrix.class);
		functions.put(functionKey("setbasis", 2), OpSetBasisTwoPoints.class);
		functions.put(functionKey("setbasis", 3), OpSetBasisThreePoints.class);
		functions.put(functionKey("setbasis", 4), OpSetBasisFourPoints.class);
		functions.put(functionKey("if", 3), OpIfElse.class);
		functions.put(functionKey("if", 2), OpIf.class);
		functions.put(functionKey("trigger", 2), OpTrigger.class);
		functions.put(functionKey("while", 2), OpWhile.class);
		functions.put(functionKey("repeat", 2), OpRepeat.class);
		functions.put(functionKey("repeat", 3), OpRepeatWithVar.class);
		functions.put(functionKey("forall", 2), OpForall.class);
		functions.put(functionKey("forall", 3), OpForallWithVar.class);
		functions.put(functionKey("createvar", 1), OpCreateVar.class);
		functions.put(functionKey("removevar", 1), OpRemoveVar.class);
		functions.put(functionKey("module", 2), OpModule.class);
		functions.put(functionKey("eval", 1), OpEval.class);
		functions.put(functionKey("d", 2), OpDerivative.class);
		functions.put(functionKey("tangent", 2), OpTangent.class);
		functions.put(functionKey("moveto", 2), OpMoveTo.class);
		functions.put(functionKey("clear", 1), OpClearVar.class);
		functions.put(functionKey("clear", 0), OpClear.class);
		functions.put(functionKey("load", 1), OpLoad.class);
		functions.put(functionKey("import", 1), OpImport.class);
		functions.put(functionKey("setdirectory", 1), OpSetDirectory.class);
		functions.put(functionKey("resetclock", 0), OpResetClock.class);
		functions.put(functionKey("seconds", 0), OpSeconds.class);
		functions.put(functionKey("simulationtime", 0), OpSimulationTime.class);
		functions.put(functionKey("time", 0), OpTime.class);
		functions.put(functionKey("date", 0), OpDate.class);
		functions.put(functionKey("locusdata", 1), OpLocusData.class);
		functions.put(functionKey("amsdata", 0), OpAmsData.class);
		functions.put(functionKey("local", 0), OpLocal.class);
		// "local" is stored under arity 0. createFunction then looks up "local.0" whatever the
		// argument count. Here only the presence of this entry is tested, never its "*" value.
		variadicFunctions.put("local", "*");
		functions.put(functionKey("release", 0), OpRelease.class);
		variadicFunctions.put("release", "*");
		functions.put(functionKey("addforce", 2), OpAddForce.class);
		functions.put(functionKey("setforce", 2), OpSetForce.class);
		functions.put(functionKey("format", 2), OpFormat.class);
		functions.put(functionKey("guess", 1), OpGuess.class);
		functions.put(functionKey("pslq", 1), OpGuess.class);
		functions.put(functionKey("freevariables", 1), OpFreeVariables.class);
		functions.put(functionKey("simulation", 0), OpSimulation.class);
		functions.put(functionKey("force", 1), OpForce.class);
		functions.put(functionKey("append", 2), OpAppend.class);
		functions.put(functionKey("prepend", 2), OpPrepend.class);
		functions.put(functionKey("concat", 2), OpConcat.class);
		functions.put(functionKey("length", 1), OpLength.class);
		functions.put(functionKey("take", 2), OpTake.class);
		functions.put(functionKey("common", 2), ListIntersectionFunction.class);
		functions.put(functionKey("contains", 2), OpContains.class);
		functions.put(functionKey("remove", 2), OpRemove.class);
		functions.put(functionKey("allpoints", 0), OpAllPoints.class);
		functions.put(functionKey("allmasses", 0), OpAllMasses.class);
		functions.put(functionKey("alllines", 0), OpAllLines.class);
		functions.put(functionKey("allelements", 0), OpAllElements.class);
		functions.put(functionKey("allconics", 0), OpAllConics.class);
		functions.put(functionKey("allcircles", 0), OpAllCircles.class);
		functions.put(functionKey("allsegments", 0), OpAllSegments.class);
		functions.put(functionKey("allsprings", 0), OpAllSprings.class);
		functions.put(functionKey("select", 2), FilterByFlagFunction.class);
		functions.put(functionKey("select", 3), OpSelectWithVar.class);
		functions.put(functionKey("apply", 2), OpApply.class);
		functions.put(functionKey("apply", 3), OpApplyWithVar.class);
		functions.put(functionKey("pairs", 1), OpPairs.class);
		functions.put(functionKey("triples", 1), OpTriples.class);
		functions.put(functionKey("consecutive", 1), OpConsecutive.class);
		functions.put(functionKey("cycle", 1), OpCycle.class);
		functions.put(functionKey("reverse", 1), OpReverse.class);
		functions.put(functionKey("set", 1), OpSet.class);
		functions.put(functionKey("sort", 1), OpSort.class);
		functions.put(functionKey("sort", 2), OpSortBy.class);
		functions.put(functionKey("nil", 0), OpNil.class);
		functions.put(functionKey("sum", 1), OpSum.class);
		functions.put(functionKey("sum", 2), OpSumMapped.class);
		functions.put(functionKey("sum", 3), OpSumMappedVar.class);
		functions.put(functionKey("product", 1), OpProduct.class);
		functions.put(functionKey("product", 2), OpProductMapped.class);
		functions.put(functionKey("product", 3), OpProductMappedVar.class);
		functions.put(functionKey("max", 1), OpMax.class);
		functions.put(functionKey("max", 2), OpMaxMapped.class);
		functions.put(functionKey("max", 3), OpMaxMappedVar.class);
		functions.put(functionKey("min", 1), OpMin.class);
		functions.put(functionKey("min", 2), OpMinMapped.class);
		functions.put(functionKey("min", 3), OpMinMappedVar.class);
		functions.put(functionKey("keys", 1), OpKeys.class);
		functions.put(functionKey("matrixrowcolumn", 1), OpMatrixRowColumn.class);
		functions.put(functionKey("transpose", 1), OpTranspose.class);
		functions.put(functionKey("adj", 1), OpAdj.class);
		functions.put(functionKey("inverse", 1), OpInverse.class);
		functions.put(functionKey("eigenvectors", 1), OpEigenvectors.class);
		functions.put(functionKey("eigenvalues", 1), OpEigenvalues.class);
		functions.put(functionKey("linearsolve", 2), OpLinearSolve.class);
		functions.put(functionKey("row", 2), OpRow.class);
		functions.put(functionKey("column", 2), OpColumn.class);
		functions.put(functionKey("submatrix", 3), OpSubmatrix.class);
		functions.put(functionKey("zerovector", 1), OpZeroVector.class);
		functions.put(functionKey("zeromatrix", 2), OpZeroMatrix.class);
		functions.put(functionKey("det", 1), OpDet.class);
		functions.put(functionKey("rowmatrix", 1), OpRowMatrix.class);
		functions.put(functionKey("columnmatrix", 1), OpColumnMatrix.class);
		functions.put(functionKey("map", 2), OpMapTranslation.class);
		functions.put(functionKey("map", 4), OpMapSimilarity.class);
		functions.put(functionKey("map", 6), SixPointConicFunction.class);
		functions.put(functionKey("map", 8), OpMapProjective.class);
		functions.put(functionKey("pointreflect", 1), OpPointReflect.class);
		functions.put(functionKey("linereflect", 1), OpLineReflect.class);
		functions.put(functionKey("java", 1), ClassInstanceFunction.class);
		functions.put(functionKey("curview", 0), OpCurView.class);
		functions.put(functionKey("curkernel", 0), OpCurKernel.class);
		functions.put(functionKey("curgraphalgorithm", 0), OpCurGraphAlgorithm.class);
		functions.put(functionKey("adjacencymatrix", 0), OpAdjacencyMatrix.class);
		functions.put(functionKey("hermitianproduct", 2), OpHermitianProduct.class);
		functions.put(functionKey("hermiteanproduct", 2), OpHermitianProduct.class);
		functions.put(functionKey("mover", 0), OpMover.class);
		functions.put(functionKey("mouse", 0), OpMouse.class);
		functions.put(functionKey("key", 0), OpKey.class);
		functions.put(functionKey("err", 1), OpErr.class);
		functions.put(functionKey("clearconsole", 0), OpClearConsole.class);
		functions.put(functionKey("print", 1), OpPrint.class);
		functions.put(functionKey("println", 1), OpPrintln.class);
		functions.put(functionKey("println", 0), OpPrintNewline.class);
		functions.put(functionKey("assert", 2), OpAssert.class);
		functions.put(functionKey("pauseanimation", 0), OpPauseAnimation.class);
		functions.put(functionKey("playanimation", 0), OpPlayAnimation.class);
		functions.put(functionKey("stopanimation", 0), OpStopAnimation.class);
		functions.put(functionKey("attribute", 2), OpGetUserAttribute.class);
		functions.put(functionKey("attribute", 3), OpSetUserAttribute.class);
		functions.put(functionKey("inspect", 1), OpInspect.class);
		functions.put(functionKey("inspect", 2), OpInspectGet.class);
		functions.put(functionKey("inspect", 3), OpInspectSet.class);
		functions.put(functionKey("inspectinfo", 2), OpInspectInfo.class);
		functions.put(functionKey("preference", 1), OpPreference.class);
		functions.put(functionKey("preference", 2), OpSetPreference.class);
		functions.put(functionKey("openurl", 1), OpOpenUrl.class);
	}

	public Formula compile(String code, String context) {
		ScriptContext.reset();
		int inString = 0;
		int inComment = 0;
		int length = code.length();
		StringBuffer buffer = new StringBuffer(length);
		// strip comments and whitespace outside of string literals
		for (int pos = 0; pos < length; pos++) {
			char ch = code.charAt(pos);
			// A quote toggles string mode only when no comment is open, so a quote inside a `//`
			// comment starts no string. There is no escape, so a string cannot contain a quote.
			if (inComment == 0 && ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			// `//` opens a comment only outside a string. The pos < length - 1 test keeps
			// charAt(pos + 1) in range.
			if (inString == 0 && inComment == 0 && ch == '/' && pos < length - 1 && code.charAt(pos + 1) == '/') {
				inComment = 1;
			}
			// The newline that ends a comment is then dropped as whitespace by the next test. For
			// example, "a = 1; // x\nb" compacts to "a=1;b".
			if (inString == 0 && inComment != 0 && ch == newline) {
				inComment = 0;
			}
			if (inString == 0 && inComment == 0) {
				if (ch != space && ch != newline && ch != tab) {
					buffer.append(ch);
				}
			} else if (inComment == 0) {
				buffer.append(ch);
			}
		}
		String compact = buffer.toString();
		// Any ParseError produced here carries positions in the compact text, not in code.
		Node node = parse(compact, false);
		node.setText(code);
		node.setCompactText(compact);
		// Only a ParseError at the root is remapped. Errors from nested parses have already been
		// shifted into compact coordinates as they were passed up.
		if (node.getType() == ScriptTerm.PARSE_ERROR) {
			mapErrorPosition(code, (ParseError) node);
		}
		return node;
	}

	public String getClassName() {
		return "de.telnetec.geometry.formula.CindyScriptCompiler";
	}

	// translates the error range from the compacted text back to the original source
	private static void mapErrorPosition(String source, ParseError error) {
		// It reruns exactly the filter of compile, counting the characters that compile kept, so
		// count is the compact length reached at each source position.
		int start = error.getStart();
		int end = error.getEnd();
		int mappedStart = 0;
		int mappedEnd = 0;
		int count = 0;
		int length = source.length();
		int inString = 0;
		int inComment = 0;
		for (int pos = 0; pos < length; pos++) {
			char ch = source.charAt(pos);
			if (inComment == 0 && ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			if (inString == 0 && inComment == 0 && ch == '/' && pos < length - 1 && source.charAt(pos + 1) == '/') {
				inComment = 1;
			}
			if (inString == 0 && inComment != 0 && ch == newline) {
				inComment = 0;
			}
			if (inString == 0 && inComment == 0) {
				if (ch != space && ch != newline && ch != tab) {
					count++;
				}
			} else if (inComment == 0) {
				count++;
			}
			// count stays the same across dropped characters, so the last assignment lands on the
			// source index of compact character start. For source " a+ b", with the error on 'b'
			// at compact index 2, mappedStart becomes 3 at '+', then 4 at the space, and is left
			// at 4, which is the index of 'b'.
			if (count == start) {
				mappedStart = pos + 1;
			}
			// The end is mapped the same way. If a bound is never reached, it stays 0.
			if (count == end) {
				mappedEnd = pos + 1;
			}
		}
		error.setStart(mappedStart);
		error.setEnd(mappedEnd);
	}

	/**
	 * This is one level of the recursive descent. One scan finds the top-level operator with the
	 * largest precedence and counts the top-level bracket groups. An operator, if found, decides
	 * the split; otherwise a lone group or a terminal is parsed. The definition flag only matters
	 * when s turns out to be a function call.
	 */
	private Node parse(String s, boolean definition) {
		int inString = 0;
		// Empty text is an undefined value, not an error. This is how empty operands, as in "-1",
		// and empty list slots become UndefinedValue.
		if (s.equals("")) {
			return UndefinedValue.INSTANCE;
		}
		String openStack = "";
		int operatorIndex = -1;
		int operatorPrecedence = -1;
		String operator = "";
		int depth = 0;
		// This counts groups whose opening bracket brought depth to 1. Only whether the count is
		// exactly one is used below.
		int topLevelGroups = 0;
		char firstOpen = ' ';
		char lastClose = ' ';
		int firstGroupStart = 0;
		int secondGroupStart = 0;
		int firstGroupEnd = 0;
		int secondGroupEnd = 0;
		int skip = 0;
		int inAbs = 0;
		int length = s.length();
		for (int pos = 0; pos < length; pos++) {
			char next = ' ';
			char afterNext = ' ';
			if (skip > 0) {
				skip--;
			}
			char ch = s.charAt(pos);
			if (pos + 1 < length) {
				next = s.charAt(pos + 1);
			}
			if (pos + 2 < length) {
				afterNext = s.charAt(pos + 2);
			}
			if (ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			if (inString == 0) {
				// A '|' opens only when no '|' group is open, so "|a|" is one group and a '|'
				// never nests inside another '|'.
				if (openBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs == 0)) {
					if (ch == '|') {
						inAbs = 1;
					}
					openStack = openStack + ch;
					if (++depth == 1) {
						if (++topLevelGroups == 1) {
							firstGroupStart = pos;
						}
						if (topLevelGroups == 2) {
							secondGroupStart = pos;
						}
					}
					if (firstOpen == ' ') {
						firstOpen = ch;
					}
				} else if (closeBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs != 0)) {
					if (ch == '|') {
						inAbs = 0;
					}
					// A closing bracket with nothing open is reported at its own position.
					if (depth == 0) {
						return new ParseError(pos, pos, "ERROR: close  without open", this);
					}
					String pair = "" + openStack.charAt(openStack.length() - 1) + ch;
					// For "f(a]", the top of the stack is '(' and the pair "(]" is absent.
					// findOpenBracket(3) returns 1, so the error spans 1 to 3.
					if (bracketPairs.indexOf(pair) == -1) {
						int openPos = findOpenBracket(pos, s);
						return new ParseError(openPos, pos, "ERROR: non matched brackets", this);
					}
					depth--;
					openStack = openStack.substring(0, openStack.length() - 1);
					if (topLevelGroups == 1) {
						firstGroupEnd = pos;
					}
					if (topLevelGroups == 2) {
						secondGroupEnd = pos;
					}
					lastClose = ch;
				}
				// outside of brackets: look for the loosest binding operator, longest match first
				if (openStack.length() == 0) {
					int prec = -1;
					String candidate = "";
					// It tries the longest match first, then three, two and one characters. For
					// "a:=b" at ':', ":=b" is not in the table but ":=" is, so the candidate is
					// ":=" at 400. skip counts down once per step, and a new operator can start
					// only when it is zero.
					if (precedence.containsKey("" + ch + next + afterNext) && skip == 0) {
						candidate = "" + ch + next + afterNext;
						skip = 3;
					} else if (precedence.containsKey("" + ch + next) && skip == 0) {
						candidate = "" + ch + next;
						skip = 2;
					} else if (precedence.containsKey("" + ch) && skip == 0) {
						candidate = "" + ch;
						skip = 1;
					}
					if (!candidate.equals("")) {
						prec = (Integer) precedence.get(candidate);
					}
					// The >= makes a later operator of equal precedence win, which gives the
					// left-leaning splits. A character that matches nothing gives -1 and can only
					// overwrite the initial -1 record, which the operatorPrecedence > -1 test
					// below ignores.
					if (prec >= operatorPrecedence) {
						operatorPrecedence = prec;
						operatorIndex = pos;
						operator = candidate;
						if (prec >= 0) {
							// This jumps over the rest of a chosen multi-character operator, so
							// the '=' of ":=" is not matched again on its own.
							pos += candidate.length() - 1;
						}
					}
				}
			}
		}
		if (depth != 0) {
			// For "(a+b", findOpenBracket scans back from the end and returns 0, so the error
			// points at the unclosed '('.
			int openPos = findOpenBracket(s.length(), s);
			return new ParseError(openPos, openPos, "ERROR: open without close", this);
		}
		// These are the first occurrence of the first opening character and the last occurrence of
		// the last closing one. They are used only for the single-group case below.
		int openIndex = s.indexOf(firstOpen);
		int closeIndex = s.lastIndexOf(lastClose);
		// A top-level operator always takes priority over brackets. "f(x)+1" splits at '+' before
		// f(x) is ever read as a call.
		if (depth == 0 && operatorPrecedence > -1) {
			if (operator.equals("->")) {
				return parseModifier(s, operatorIndex, operator);
			}
			if (operator.equals(":=")) {
				return parseDefinition(s, operatorIndex, operator);
			}
			if (operator.equals(".")) {
				return parseDot(s, operatorIndex, operator);
			}
			return parseOperator(s, operatorIndex, operator);
		}
		// A single group that ends the text is a bracket expression when it also starts it, as in
		// "(a+b)", and a call otherwise, as in "f(x)". Text such as "f(x)y" falls through to
		// parseTerminal and becomes an error.
		if (depth == 0 && topLevelGroups == 1 && closeIndex == s.length() - 1) {
			if (openIndex == 0) {
				return parseBracket(s, this);
			}
			return parseFunction(s, openIndex, definition);
		}
		return parseTerminal(s);
	}

	// searches backwards from pos for the bracket that opens the group
	private static int findOpenBracket(int pos, String s) {
		// depth starts at -1, so the first opener not balanced by a closer seen earlier in the
		// backward scan brings it to 0 and is returned. If there is none, pos itself is returned.
		int depth = -1;
		int inAbs = 0;
		int inString = 0;
		for (int index = pos - 1; index >= 0; index--) {
			char ch = s.charAt(index);
			if (ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			if (inString == 0) {
				if (openBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs == 0)) {
					depth++;
					if (ch == '|') {
						inAbs = 1;
					}
				} else if (closeBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs != 0)) {
					depth--;
					if (ch == '|') {
						inAbs = 0;
					}
				}
				if (depth == 0) {
					return index;
				}
			}
		}
		return pos;
	}

	private Node parseFunction(String s, int openIndex, boolean definition) {
		ArrayList parts = new ArrayList<>();
		Vector offsets = new Vector<>();
		ArrayList arguments = new ArrayList<>();
		ArrayList modifiers = new ArrayList<>();
		// The name keeps its original case here; createFunction lowers it for lookup.
		String name = s.substring(0, openIndex);
		if (logger.isDebugEnabled()) {
			logger.debug("Funktion: " + name + ':' + "  " + s.substring(openIndex + 1, s.length() - 1));
		}
		int length = s.length();
		int depth = 0;
		int partStart = openIndex + 1;
		int inString = 0;
		int inAbs = 0;
		for (int pos = partStart; pos < length; pos++) {
			char ch = s.charAt(pos);
			if (ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			if (inString == 0) {
				if (openBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs == 0)) {
					depth++;
					if (ch == '|') {
						inAbs = 1;
					}
				} else if (closeBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs != 0)) {
					depth--;
					if (ch == '|') {
						inAbs = 0;
					}
				}
				// A part ends at a top-level comma or when the call's own closing bracket drives
				// depth to -1. For "f(a,(b,c))", the parts are "a" and "(b,c)".
				if (ch == ',' && depth == 0 || depth == -1) {
					parts.add(s.substring(partStart, pos));
					offsets.addElement(new Integer(partStart));
					// "f()" gives a single empty part that is discarded, so the call has zero
					// arguments. "f(a,)" keeps its empty second part, which parses to
					// UndefinedValue.
					if (parts.size() == 1 && depth == -1 && parts.get(0).equals("")) {
						parts.clear();
						offsets.clear();
					}
					partStart = pos + 1;
				}
			}
		}
		for (int index = 0; index < parts.size(); index++) {
			Node node = parse((String) parts.get(index), false);
			if (node.getType() == ScriptTerm.PARSE_ERROR) {
				// The part's start offset is passed to shift, so the error is reported against the
				// whole call text rather than the argument alone.
				return ((ParseError) node).shift((Integer) offsets.elementAt(index));
			}
			// Parts written as "key->value" become modifiers and do not count toward arity.
			// "draw(A,k->3)" is therefore looked up as "draw.1".
			if (node.getClass() == ModifierNode.class) {
				modifiers.add(node);
			} else {
				arguments.add(node);
			}
		}
		Node call = (OperationNode) createFunction(name, arguments, modifiers, definition);
		// When no user or built-in function can be made, createFunction returns null and the error
		// spans the function name, 0 to openIndex - 1.
		return call != null ? call : new ParseError(0, openIndex - 1, "ERROR: not parsable", this);
	}

	private Node parseBracket(String s, CindyScriptCompiler compiler) {
		if (logger.isDebugEnabled()) {
			logger.debug("Klammer: " + s.substring(1, s.length() - 1));
		}
		// The text between the bars is split like a list, and the result, a ListNode, becomes the
		// single argument of the AbsNode.
		if (s.charAt(0) == '|') {
			Node content = parseList(s.substring(1, s.length() - 1), compiler);
			if (content.getType() == ScriptTerm.PARSE_ERROR) {
				return content;
			}
			Node abs = new AbsNode(compiler);
			ArrayList list = new ArrayList<>();
			list.add(content);
			abs.setArguments(list);
			return abs;
		}
		// "()" and "[]" both become an empty ListNode.
		if (!s.equals("()") && !s.equals("[]")) {
			if (s.charAt(0) == '[') {
				return parseList(s.substring(1, s.length() - 1), compiler);
			}
			// Square brackets always make a list. Round brackets make a list only with a top-level
			// comma, so "(a,b)" is a list and "(a+b)" is just grouping. Braces are always treated
			// as grouping.
			if (s.charAt(0) == '(' && isList(s.substring(1, s.length() - 1))) {
				return parseList(s.substring(1, s.length() - 1), compiler);
			}
			Node node = parse(s.substring(1, s.length() - 1), false);
			if (node.getType() == ScriptTerm.PARSE_ERROR) {
				// The shift of 1 accounts for the opening bracket cut off before the inner parse.
				return ((ParseError) node).shift(1);
			}
			return node;
		}
		return new ListNode(compiler);
	}

	// true if the text has a comma at top level
	private static boolean isList(String s) {
		int length = s.length();
		int depth = 0;
		int start = 0;
		int inString = 0;
		int inAbs = 0;
		for (int pos = start; pos < length; pos++) {
			char ch = s.charAt(pos);
			if (ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			if (inString == 0) {
				if (openBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs == 0)) {
					depth++;
					if (ch == '|') {
						inAbs = 1;
					}
				} else if (closeBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs != 0)) {
					depth--;
					if (ch == '|') {
						inAbs = 0;
					}
				}
				// Quotes and nesting are tracked, so the content of "(f(a,b))" and a quoted "a,b"
				// both report false.
				if (ch == ',' && depth == 0 || depth == -1) {
					return true;
				}
			}
		}
		return false;
	}

	private Node parseList(String s, CindyScriptCompiler compiler) {
		String content = s;
		Vector parts = new Vector<>();
		Vector offsets = new Vector<>();
		Vector elements = new Vector<>();
		if (logger.isDebugEnabled()) {
			logger.debug("List: " + content);
		}
		// The appended comma closes the last part without a special case, so "1,2" is scanned as
		// "1,2," and yields "1" and "2".
		String text = content + ',';
		int length = text.length();
		int depth = 0;
		int partStart = 0;
		int inAbs = 0;
		int inString = 0;
		for (int pos = partStart; pos < length; pos++) {
			char ch = text.charAt(pos);
			if (ch == quote) {
				inString = inString == 0 ? 1 : 0;
			}
			if (inString == 0) {
				if (openBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs == 0)) {
					depth++;
					if (ch == '|') {
						inAbs = 1;
					}
				} else if (closeBrackets.indexOf(ch) != -1 && (ch != '|' || inAbs != 0)) {
					depth--;
					if (ch == '|') {
						inAbs = 0;
					}
				}
				if (ch == ',' && depth == 0 || depth == -1) {
					String part = text.substring(partStart, pos);
					// Empty parts are kept in position, so element indices match the commas in the
					// source.
					if (!"".equals(part)) {
						parts.addElement(part);
						offsets.addElement(new Integer(partStart));
					} else {
						parts.addElement("");
						offsets.addElement(new Integer(partStart));
					}
					partStart = pos + 1;
				}
			}
		}
		for (int index = 0; index < parts.size(); index++) {
			String part = (String) parts.elementAt(index);
			// "[1,,2]" becomes three elements, with UndefinedValue in the middle.
			if ("".equals(part)) {
				elements.addElement(UndefinedValue.INSTANCE);
			} else {
				Node node = parse(part, false);
				if (node.getType() == ScriptTerm.PARSE_ERROR) {
					// 1 for the opening bracket that the caller cut off
					return ((ParseError) node).shift((Integer) offsets.elementAt(index) + 1);
				}
				elements.addElement(node);
			}
		}
		ListNode list = new ListNode(compiler);
		list.setElements(elements);
		return list;
	}

	private Node parseOperator(String s, int index, String op) {
		if (logger.isDebugEnabled()) {
			logger.debug("Operator: " + op + ':' + s.substring(0, index) + " : " + s.substring(index + op.length()));
		}
		// Both sides are parsed before either is checked. An error in the left side needs no shift
		// because the left side starts at offset 0 of s.
		Node left = parse(s.substring(0, index), false);
		Node right = parse(s.substring(index + op.length()), false);
		if (left.getType() == ScriptTerm.PARSE_ERROR) {
			return left;
		}
		if (right.getType() == ScriptTerm.PARSE_ERROR) {
			// Errors in the right side are moved past the left text and the operator symbol.
			return ((ParseError) right).shift(index + op.length());
		}
		return createOperator(op, left, right);
	}

	private Node parseModifier(String s, int index, String op) {
		if (logger.isDebugEnabled()) {
			logger.debug("Modifier: " + op + ':' + s.substring(0, index) + " : " + s.substring(index + op.length()));
		}
		// The key is kept as raw text and not parsed. Only the value after "->" becomes a node, as
		// in "k->3", whose value is the number 3.
		String key = s.substring(0, index);
		Node value = parse(s.substring(index + op.length()), false);
		if (value.getType() == ScriptTerm.PARSE_ERROR) {
			return ((ParseError) value).shift(index + op.length());
		}
		return createModifier(op, key, value);
	}

	// a user function call whose arguments are distinct variables can be defined
	private static boolean isDefinableCall(Node node) {
		if (!(node instanceof UserFunctionCall)) {
			return false;
		}
		UserFunctionCall call = (UserFunctionCall) node;
		// Every argument must be a Variable node. For example, "f(1):=..." fails here with "not a
		// variable".
		for (int i = 0; i < call.arguments.size(); i++) {
			if (!(call.arguments.elementAt(i) instanceof Variable)) {
				if (logger.isDebugEnabled()) {
					logger.debug("ERROR: not a variable");
				}
				lastError = "ERROR: not a variable";
				return false;
			}
		}
		// Distinctness is by object identity. parseAtom reuses the Variable stored in scope while
		// a construction exists, so "f(x,x)" then holds the same object twice and is rejected.
		for (int i = 0; i < call.arguments.size() - 1; i++) {
			Node argument = (Node) call.arguments.elementAt(i);
			for (int j = i + 1; j < call.arguments.size(); j++) {
				if (argument == call.arguments.elementAt(j)) {
					lastError = "ERROR: variable used twice";
					if (logger.isDebugEnabled()) {
						logger.debug("ERROR: variable used twice");
					}
					return false;
				}
			}
		}
		return true;
	}

	private Node parseDot(String s, int index, String op) {
		if (logger.isDebugEnabled()) {
			logger.debug("Dot: " + op + ':' + s.substring(0, index) + " : " + s.substring(index + op.length()));
		}
		// The whole text is tried as a number first, so "3.14" becomes a NumberNode instead of a
		// field access on 3.
		Node number = parseNumber(s);
		if (!number.isUndefined()) {
			return number;
		}
		String left = s.substring(0, index);
		String right = s.substring(index + op.length());
		Node target = parse(left, false);
		if (target.getType() == ScriptTerm.PARSE_ERROR) {
			return target;
		}
		// The field name is lower-cased and never parsed, so "A.X" and "A.x" produce the same
		// access on A.
		String field = right.toLowerCase();
		FieldAccessNode access = new FieldAccessNode(this);
		ArrayList list = new ArrayList<>();
		list.add(target);
		access.setArguments(list);
		access.setValue(field);
		return access;
	}

	private Node parseDefinition(String s, int index, String op) {
		if (logger.isDebugEnabled()) {
			logger.debug("Definition: " + op + ':' + s.substring(0, index) + " : " + s.substring(index + op.length()));
		}
		// definition = true makes a call on the left create a user function even when a built-in
		// of that name and arity exists.
		Node left = parse(s.substring(0, index), true);
		if (left.getType() == ScriptTerm.PARSE_ERROR) {
			return left;
		}
		// The generic message is set before the check, so the returned error names the left text.
		// isDefinableCall may overwrite it with a more specific reason.
		lastError = "ERROR: not definable --> " + s.substring(0, index);
		// Only a plain variable or a user function call with distinct variable arguments is
		// accepted. The error then spans the whole left side, 0 to index - 1.
		if (left.getClass() != Variable.class && !isDefinableCall(left)) {
			return new ParseError(0, index - 1, lastError, this);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(">>> Defining " + left.name);
		}
		Node right = parse(s.substring(index + op.length()), false);
		if (right.getType() == ScriptTerm.PARSE_ERROR) {
			return ((ParseError) right).shift(index + op.length());
		}
		return createOperator(op, left, right);
	}

	/**
	 * This is used only by parseDot. It returns UndefinedValue when s is not a plain decimal.
	 */
	private Node parseNumber(String s) {
		if (isNumber(s)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Number: " + s);
			}
			NumberNode number = new NumberNode(this);
			number.setValue(s);
			return number;
		}
		return UndefinedValue.INSTANCE;
	}

	private Node parseAtom(String s) {
		// The length check stops a lone quote from counting as an empty string literal. For the
		// literal "abc", the node's value is abc, without the quotes.
		if (s.length() > 1 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"') {
			if (logger.isDebugEnabled()) {
				logger.debug("String: " + s);
			}
			StringNode string = new StringNode(this);
			string.setValue(s.substring(1, s.length() - 1));
			return string;
		}
		if (isNumber(s)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Number: " + s);
			}
			NumberNode number = new NumberNode(this);
			number.setValue(s);
			return number;
		}
		Node result = UndefinedValue.INSTANCE;
		// A name already held in scope as a Variable returns that same object, which is what lets
		// isDefinableCall detect repeated arguments.
		if (isVariable(s)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Variable: " + s);
			}
			if (getConstruction() != null) {
				Node existing = scope.getVariable(s);
				if (!existing.isUndefined()) {
					result = existing;
				}
			}
		} else if (isIdentifier(s)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Create Variable: " + s);
			}
			Variable variable = new Variable(this);
			variable.setText(s);
			if (getConstruction() != null) {
				scope.putVariable(s, variable);
			}
			result = variable;
		}
		// Text that is neither a string, a number nor an identifier ends as UndefinedValue, which
		// parseTerminal turns into an error.
		if (!result.isUndefined()) {
			return result;
		}
		return UndefinedValue.INSTANCE;
	}

	private Node parseTerminal(String s) {
		Node node = parseAtom(s);
		if (node.isUndefined()) {
			if (logger.isDebugEnabled()) {
				logger.debug("Irgendwas: " + s);
			}
			// The error covers the whole terminal, 0 to s.length() - 1, relative to s; callers
			// shift it outward.
			return new ParseError(0, s.length() - 1, "ERROR: not parsable", this);
		}
		return node;
	}

	// letters, digits, Greek letters and primes; also "#" and "#1".."#9"
	private static boolean isIdentifier(String s) {
		if ("#".equals(s)) {
			return true;
		}
		if (s.length() == 2) {
			char second = s.charAt(1);
			if (s.charAt(0) == '#' && second >= '1' && second <= '9') {
				return true;
			}
		}
		// Digits may appear anywhere, so "x1", "1x" and "f'" all pass. parseAtom tests isNumber
		// first, so text made only of digits still becomes a number.
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if ((ch < 'a' || ch > 'z') && (ch < 'A' || ch > 'Z') && (ch < '0' || ch > '9')
					&& (ch < '\u03b0' || ch > '\u03c9') && (ch < '\u0390' || ch > '\u03a9')
					&& ch != '\'') {
				return false;
			}
		}
		return true;
	}

	private static boolean isDigits(String s) {
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (digits.indexOf(ch) == -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only unsigned decimals are accepted. ".5" and "5." pass, "1.2.3" fails on the second point,
	 * and "1e5" fails here and is then read as an identifier.
	 */
	private static boolean isNumber(String s) {
		int point = s.indexOf(decimalPoint);
		if (point != s.lastIndexOf(decimalPoint)) {
			return false;
		}
		if (point == -1) {
			return isDigits(s);
		}
		return isDigits(s.substring(0, point)) && isDigits(s.substring(point + 1));
	}

	private boolean isVariable(String s) {
		// A construction must exist before scope is consulted at all. Without one, every name is
		// treated as new.
		if (getConstruction() != null && scope.getVariable(s) instanceof Variable) {
			return true;
		}
		return false;
	}

	private Node createModifier(String op, String key, Node value) {
		// The parsed value is the modifier's only argument, the raw key is stored as its value,
		// and "->" is its function name.
		ModifierNode modifier = new ModifierNode(this);
		ArrayList list = new ArrayList<>();
		list.add(value);
		modifier.setArguments(list);
		modifier.setValue(key);
		modifier.setFunctionName(op);
		return modifier;
	}

	private UserFunction createUserFunction(String key, ArrayList arguments, String name) {
		// name is the lower-cased function name and key its "name.arity" form. A name that is not
		// an identifier yields null, so no user function is made.
		if (isIdentifier(name)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Create Function: " + key);
			}
			UserFunction function = new UserFunction(this);
			function.setText(key);
			// Arity comes from the call's argument count. The parameter vector starts empty here.
			function.arity = arguments.size();
			function.setParameters(new Vector<>());
			function.setFunctionName(key);
			if (getConstruction() != null) {
				// It is stored under the arity key, so "f(x)" and "f(x,y)" are separate user
				// functions.
				scope.putFunction(key, function);
			}
			return function;
		}
		return null;
	}

	private Operation createFunction(String name, ArrayList arguments, ArrayList modifiers, boolean definition) {
		String lower = name.toLowerCase();
		// Case is ignored for lookup, so "SIN(x)" and "sin(x)" both resolve to "sin.1". Variadic
		// names are always looked up at arity 0.
		String key = functionKey(lower, arguments.size());
		if (variadicFunctions.get(lower) != null) {
			key = functionKey(lower, 0);
		}
		UserFunction function = scope.getFunction(key);
		// A user function is created when none exists in scope and either no built-in has this key
		// or the call is the left side of ":=". An existing user function for the key is always
		// reused.
		if ((functions.get(key) == null || definition) && function == null) {
			function = createUserFunction(key, arguments, lower);
			Node builtin = UndefinedValue.INSTANCE;
			// When a built-in shares the key, a fresh instance of it is attached to the new user
			// function. lower is recomputed into the same key form used for key.
			if (functions.get(key) != null) {
				if (variadicFunctions.get(lower) != null) {
					lower = functionKey(lower, 0);
				} else {
					lower = functionKey(lower, arguments.size());
				}
				try {
					builtin = (OperationNode) ((Class) functions.get(lower)).getDeclaredConstructor(getClass()).newInstance(this);
				} catch (Exception e) {
					logger.error("could not find function " + lower, e);
				}
				function.setBuiltin(builtin);
			}
		}
		// Every resolved user function becomes a UserFunctionCall carrying the parsed arguments.
		// Modifiers are not passed to it.
		if (function != null) {
			if (logger.isDebugEnabled()) {
				logger.debug("found ownFunction " + key + " >>> using it with" + arguments);
			}
			UserFunctionCall call = new UserFunctionCall(this);
			call.setFunction(function);
			for (int i = 0; i < arguments.size(); i++) {
				Node argument = (Node) arguments.get(i);
				call.getArguments().addElement(argument);
			}
			return call;
		}
		Operation operation = null;
		String builtinKey;
		// From here no user function applies, so the key is the built-in key computed the same way
		// as above.
		if (variadicFunctions.get(lower) != null) {
			builtinKey = functionKey(lower, 0);
		} else {
			builtinKey = functionKey(lower, arguments.size());
		}
		try {
			// An unregistered key makes functions.get return null. The resulting exception is
			// caught and logged, operation stays null, and parseFunction turns that into a "not
			// parsable" error.
			operation = (OperationNode) ((Class) functions.get(builtinKey)).getDeclaredConstructor(getClass()).newInstance(this);
		} catch (Exception e) {
			logger.error("could not find function " + builtinKey, e);
		}
		if (operation != null) {
			operation.setArguments(arguments);
			operation.setModifiers(modifiers);
			// The built-in keeps the name as written, not lower-cased.
			operation.setFunctionName(name);
		}
		return operation;
	}

	public static String functionKey(String name, int arity) {
		// For example, "sin" with arity 1 gives "sin.1".
		return name.concat(".") + arity;
	}

	public void initialize() {}

	public String getLanguage() {
		return "CindyScript";
	}

	public void setDispatcher(Dispatcher dispatcher) {
		super.setDispatcher(dispatcher);
		// Each call replaces the scope, so variables and user functions from an earlier dispatcher
		// are dropped.
		scope = new ScopeTable(this);
	}

	public void reset() {
		// This clears the current scope; setDispatcher must have run first, since that is what
		// creates scope.
		scope.clear();
	}

	public Construction getConstruction() {
		// The construction comes from the dispatcher. While it is null, parseAtom and
		// createUserFunction store nothing in scope.
		return dispatcher.getConstruction();
	}

	public Board getBoard() {
		return dispatcher.board;
	}

	public DrawBuffer getDrawBuffer() {
		return dispatcher.drawBuffer;
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	public SyntaxHighlighter createHighlighter(JTextPane pane) {
		// The highlighter is given this compiler.
		SyntaxHighlighter highlighter = new ScriptHighlighter(pane);
		highlighter.setCompiler(this);
		return highlighter;
	}
}
