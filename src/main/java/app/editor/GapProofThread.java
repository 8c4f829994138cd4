package app.editor;

import de.telnetec.api.CindyObject;
import de.telnetec.api.Main;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import nl.tue.win.riaca.gap.phrasebook.GapLinkPhrasebook;
import nl.tue.win.riaca.openmath.codec.CodecException;
import nl.tue.win.riaca.openmath.io.OMXMLReader;
import nl.tue.win.riaca.openmath.lang.OMApplication;
import nl.tue.win.riaca.openmath.lang.OMInteger;
import nl.tue.win.riaca.openmath.lang.OMObject;
import nl.tue.win.riaca.openmath.lang.OMSymbol;
import nl.tue.win.riaca.openmath.lang.OMVariable;
import nl.tue.win.riaca.openmath.phrasebook.PhrasebookException;

public class GapProofThread extends Thread {

    // Management
    private boolean orderByDegree;
    private boolean useLineShortcut;
    private volatile String command = "";
    private OMApplication assertion;

//---------------CINDY STUFF---------------
    public Main         cindyMain;
    public ProgressListener progressListener;
    public Vector       cindyObjects;             // Objects to be highlighted
    public PrintStream  output;
    
//---------------MATRIX STUFF-----------------------------------
    private OMApplication        thesisMatrix;              // Matrix of all theses
    private OMApplication        configMatrix;              // Matrix of all conditions
    private Vector conditions;                  // List of conditions
    private Hashtable conditionsByKey;
    public Vector       pointList;
    private Condition thesisCondition;               // Assertion in matrix form
    public Vector       variableNames;                  // Names of points
    // Maps object names to the GeoObject 
    // associated with them
    public Hashtable objectsByName;  

//-------------GAP STUFF----------------------------------
    public Hashtable tripleIndex;
    public Vector tripleNames;
    public int tripleCount;
    private Vector configFactors;
    private Vector thesisFactors;

    // GapLinkPhrasebook: This is the thing that talks to a GAP process
    private static GapLinkPhrasebook gapPhrasebook; 
    // Path where GAP is installed
    private static String gapPath; 




//****************************************************************    
    // Constructor. It, as well as setAssertion() will 
    // throw an exception if an error occurs.
  public GapProofThread (OMObject inputObject, String path, 
			 boolean orderByDegree, boolean useLineShortcut, 
			 PrintStream ps, Main c,
			 ProgressListener progressListener) 
    throws CodecException {
	// Initialize output stream
	setOutput(ps);
	// Initialize path to GAP
	setGapPath(path);
	// Initialize useLineShortcut
	setUseLineShortcut(useLineShortcut);
	// Initialize orderByDegree
	setOrderByDegree(orderByDegree);
	// Initialize input OMObject
	setAssertion(inputObject);
	// Initialize pointer to main cindyMain
	this.cindyMain = c;
	this.progressListener = progressListener;
	// List of objects to be highlighted by Cindy
	cindyObjects = new Vector(); 
    }
    
    // Reset encoding when the input OMObject, orderByDegree
    // or useLineShortcut changes.
  private void resetState() {
	// Final matrices
	this.thesisMatrix = null;
	this.configMatrix = null;
	// Helper data structures
	this.thesisFactors = null;
	this.configFactors = null;
	this.tripleNames = null;
	this.pointList = null;
	this.variableNames = null;    
	// Conditions
	this.conditions = null;
	this.conditionsByKey = null;
	// Assertion:
	this.thesisCondition = null;
	// Connections between objects in assertion and encoding of triangles 
	// of points
	this.tripleIndex = null;
        this.objectsByName = null;
	this.tripleCount = 0;
    }

    // Set stream where output text will be written to
  public void setOutput(PrintStream out) {
	this.output = out;
    }

    // This method takes a String storing the path to GAP and stops
    // a running GAP if the path changed
  public void setGapPath(String gapPath) {
	// Any change of path, including the first call, drops the current process so the next PROVE
	// starts GAP from the new path.
	if ((this.gapPath == null) || (! this.gapPath.equals(gapPath))) {
	    this.gapPath = gapPath;
	    // Path changed. GAP might therefore have previously been started and 
	    // the current gapPhrasebook points to that old phrasebook therefore:
	    stopGap();
	}
    }

    // Sets the plangeo1.assertion to be proved
  public void setAssertion(OMObject inputObject) 
    throws CodecException{
	// Check whether inputObject has actually changed
	if ((this.assertion != null) && (this.assertion.equals(inputObject)))
	    return;
	// Check whether input is an OMApplication
	if (!(inputObject instanceof OMApplication))
	    throw new CodecException("Can't handle input that is no OMApplication");
	// Check whether the input is a plangeo1.assertion
	// Reset status if it is
	this.assertion = (OMApplication)inputObject;
	// Only the head is checked here; the thesis shape is validated later in encodeAssertion.
	OMSymbol head = (OMSymbol)(this.assertion.getElementAt(0));
	if (head.getCD().equals("plangeo1") && head.getName().equals("assertion"))
	    resetState();
	else 
	    throw new CodecException("Can't handle input that is no plangeo1.assertion.");
    }

    // Whether the degree used to pick the next object to encode is ordered
  public void setOrderByDegree(boolean orderByDegree) {
	// State is reset only on an actual change, since the encoding depends on this flag.
	if (this.orderByDegree != orderByDegree) {
	    this.orderByDegree = orderByDegree;
	    resetState();
	}
    }

    // When a point on a line passes through only two points use the
    // "line-trick" to avoid encoding degenerate triangle (picture a wide
    // open V for better understanding)
  public void setUseLineShortcut(boolean useLineShortcut) {
	if (this.useLineShortcut != useLineShortcut) {
	    this.useLineShortcut = useLineShortcut;
	    resetState();
	}
    }

    public synchronized void setCommand(String newCommand) {
	this.command = newCommand;
    }

    private boolean startGap() {
	// Create phrasebook connected to a new GAP process
	this.gapPhrasebook = new GapLinkPhrasebook(gapPath);
	// The flag reports whether the phrasebook actually connected to a GAP process.
	return this.gapPhrasebook.GapLinkActive;
    }

    private void stopGap() {
	// First, if there is a gapPhrasebook already, ask it to stop
	if (this.gapPhrasebook != null) {
	    this.gapPhrasebook.stop();
	    this.gapPhrasebook = null;
	}
    }

    // This is what happens whenever thread is started:
    public void run() {
        // As long as we're alive, do what we're told
        while (!this.command.equals("STOP")) {
            // Try to prove the theorem if we get told so
            if (this.command.equals("PROVE")) {
                this.output.println("");
		try {
		    // The order matters: encodeAssertion fills variableNames and conditions, which
		    // buildTriples and buildMatrices then read.
		    encodeAssertion();
		    buildTriples();
		    buildMatrices();
		    progressListener.tick();
		    // Check whether GAP is running and start it if needed
		    boolean isGapRunning;
		    // GAP is started lazily on the first PROVE and reused by later ones until stopGap
		    // runs.
		    if (this.gapPhrasebook == null) {
			this.output.println("Starting GAP... [" + this.gapPath + "]");
			this.output.println("This might take up to a minute...");
			// Try to start GAP
			isGapRunning = startGap();
		    } else
			isGapRunning = true;
		    // Check if GAP was started:
		    if (!isGapRunning) {
			stopGap();
			throw new Exception("Could not start GAP.");
		    }
		    this.output.println("GAP started");
		    progressListener.tick();
		    // If gap is running now, encode input
		    // And try to find a proof
		    this.output.println();
		    findProof();
		    progressListener.tick();
		}
		catch (Exception ex) {
		    this.output.println("Proof failed.");
                    this.output.println(">>" + ex.getMessage());
		    ex.printStackTrace();
                }
                // A PROVE is cleared whether or not the proof succeeded, so each PROVE runs
                // exactly once. STOP ends the loop but leaves GAP running.
                synchronized (this) {
                    if (command.equals("PROVE")) command = "";
                }
            }
            // Decelerate a bit
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException iex) {
            }
        }
    }

    // Build matrices from encoded conditions.
  private void buildMatrices() throws CodecException {
            // display conditions for debugging
        this.output.println();
        this.output.println("Conditions:");
        for (int i=0; i<this.conditions.size(); i++)
            this.output.println(((Condition)conditions.elementAt(i)).describe());
        this.output.println();
        this.output.println("Assertion:");
        this.output.println(thesisCondition.describe());
        this.output.println();
	
// Build matrices:
// ---------------
        // Vectors that are needed for helper functions later.
        this.configFactors = new Vector();
        this.thesisFactors = new Vector();    
        // Initialize matrices
        this.configMatrix = new OMApplication();
        // Element 0 of both matrices is the matrix symbol, so rows start at element 1; the counts
        // printed later subtract 1 for this.
        this.configMatrix.addElement(new OMSymbol("linalg2", "matrix"));
        this.thesisMatrix = new OMApplication();
        this.thesisMatrix.addElement(new OMSymbol("linalg2", "matrix"));
	// Fill configMatrix
        for (int i = 0; i < this.conditions.size(); i++) 
	    ((Condition)conditions.elementAt(i)).appendTo(this.configMatrix, configFactors);
	// Append thesis condition to thesisMatrix
        thesisCondition.appendTo(this.thesisMatrix, this.thesisFactors);
    }

    // Find the shortest proof among the possible theses using GAP
  private String findProof() throws CodecException, PhrasebookException {
	// Start stopwatch to see how much time is spent
        long time2, time1, time0 = new Date().getTime(); time1 = time0;
	// Build command for gap "CM:=<configMatrix>; TM:=<thesisMatrix>;"
	Vector oparg = new Vector();
	// Check size of configMatrix and thesisMatrix
        this.output.println("Number of configuration equations: " + (configMatrix.getLength() - 1));
        this.output.println("Number of possible theses: " + (thesisMatrix.getLength() - 1));
	// Encode as String using phrasebook
	oparg.addElement(configMatrix);
	String encodedCM = this.gapPhrasebook.perform("ENCODE", oparg);
	oparg.removeElementAt(0);
	oparg.addElement(thesisMatrix);
	String encodedTM = this.gapPhrasebook.perform("ENCODE", oparg);
	oparg.removeElementAt(0);
	// Build command to send to gap.
	StringBuffer encodedStuff = new StringBuffer();
	// The ";;" terminators make GAP suppress echoing the (possibly large) matrices.
	encodedStuff.append("CM := " + encodedCM + ";;\r\n");
	encodedStuff.append("TM := " + encodedTM + ";;\r\n");
	// Get CM and TM as String to be written in temporary file.
	String fileContent = encodedStuff.toString();
        // Write encoded CM and TM into file
	String filename;
	try {
	    filename = File.createTempFile("cind2gap", ".txt").getPath();
	    // Write commands to file
	    FileOutputStream out = new FileOutputStream(filename);
	    out.write(fileContent.getBytes());
	    out.flush();
	    out.close();
	} catch (Exception e) {throw new CodecException("Can't write " + e.getMessage());}
	// Read file as function
	oparg.addElement("CM := [];; TM := [];; ReadAsFunction(\"" + 
			 filename.replace('\\','/') + "\")();\n");
	// Execute command
	this.gapPhrasebook.perform("EVAL_NATIVE_NATIVE", oparg);
	oparg.removeElementAt(0);
	// Delete file
	new File(filename).deleteOnExit();
        int lineNumbers = -1;           // Length of proof (in lines)
	ProofTerm[] factors = null;
        ProofTerm factor = null;
        int counter = 1;
        for (int i=1; (i < this.thesisMatrix.getLength()) &&
             // If sufficient thesis were explored and a proof was found 
             // quit looking.
	     !((i >= 50) && (lineNumbers != -1)); i++) {
            counter++;
            // Build GAP command to obtain possible combinations that prove 
            // thesis "i" from configuration
            oparg.addElement("Sol:=SolutionMat(CM, TM[" + i + "]);");
            // Run command
            String solutionEncoded = 
		this.gapPhrasebook.perform("EVAL_NATIVE_NATIVE", oparg);
            // Is there a solution to the set of equations?
            oparg.removeElementAt(0);
            // GAP's SolutionMat returns fail when the thesis row is not a combination of the
            // configuration rows.
            if (! solutionEncoded.equals("fail")) {
                // We have found a solutions for the thesis #i
                oparg.addElement("SolN:=ShallowCopy(Sol);; Apply(Sol, DenominatorRat); " + 
			       "F:=Lcm(Sol);\n");
                // Run command and get the common multiplier back
                Object lcmResult = 
		    this.gapPhrasebook.perform("EVAL_NATIVE_OPENMATH", oparg);
                oparg.removeElementAt(0);
                oparg.addElement("F*SolN;\n");
                Object solutionUnencoded = 
		    this.gapPhrasebook.perform("EVAL_NATIVE_OPENMATH", oparg);
                oparg.removeElementAt(0);
                OMInteger cofactor = null;
		try {
		    cofactor = (OMInteger)((new OMXMLReader((String)lcmResult)).readObject());
		} catch (Exception e) {e.printStackTrace();}
		OMObject solution = null;
		try {
		    solution = (new OMXMLReader((String)solutionUnencoded)).readObject();
		} catch (Exception e) {e.printStackTrace();}
                // Extract factors for each config equation
                // Get current thesis factor
                Factor thesisFactor = (Factor)this.thesisFactors.elementAt(i - 1);

		Object[] answer = 
		    extractFactors(
			solution, // Set of factors, one for each config equation
			thesisFactor.value // Value for which the product of factors should
			);         // evaluate.

		// If there was an error with this thesis:
		if (answer[0] instanceof String) {
		    // The thesis is reported as failed and the next one is tried.
		    this.output.println(i + ": " + answer[0]);
		    continue;
		}
                // If we get here, the sign of the factors matches
                // How long is the proof?
                int currentLineNumbers = answer.length; 
                this.output.println("Found a proof for thesis " + i + ". Length: " + 
				    currentLineNumbers + ".");
                // Is it shorter than the previous one?
                if ((currentLineNumbers < lineNumbers) || (lineNumbers == -1))                
                {
                    // If it's the first proof we've found, get the time
                    if (lineNumbers == -1)
                        time1 = new Date().getTime();
                    // If it's the first proof or the previous one was worse,
                    // store it
                    lineNumbers = currentLineNumbers;
                    factors = (ProofTerm[])answer;
		    // Multiplier line
                    factor = new ProofTerm(cofactor.intValue(), thesisFactor);
		}
            }
        }
        // At loop exit counter equals the i that ended the loop, so a value below getLength()
        // means the 50-thesis cut-off ended the search.
        if ((counter < thesisMatrix.getLength()) && (lineNumbers != -1))
               output.println("Stopping after 50 possible theses when a proof is found.");
        // Did we prove it? Sometimes we can't since constructions or 
        // equations might not always be sufficient.
        if (lineNumbers == -1)
        {
            output.println("No proof found.");
            return "No proof found.";
        }
        // Create output message        
        // Find out field length
        int widthMult = 0;
        int widthFactor = 0;
        int widthTerm = 0;
        int widthVariable = 0;
        // Max length of output
        for (int i=0; i<factors.length; i++) {
            widthMult = Math.max(widthMult, 
			       String.valueOf(factors[i].multiplicity).length());
            widthTerm = Math.max(widthTerm, factors[i].termWidth());
            widthFactor = Math.max(widthFactor, factors[i].sideWidth());
            widthVariable = Math.max(widthVariable, 
			       factors[i].factor.variable.toString().length());
        }
        // max length including multiplier line
        widthMult = Math.max(widthMult, 
			     String.valueOf(factor.multiplicity).length());
        widthTerm = Math.max(widthTerm, factor.termWidth());
        widthFactor = Math.max(widthFactor, factor.sideWidth());
        widthVariable = Math.max(widthVariable, 
			   factor.factor.variable.toString().length());
	// Build output: one line per proof term, a separator line
	// and the multiplier line
	StringBuffer finalOutput = new StringBuffer();
	for (int i=0; i<factors.length; i++) 
	{
	    String outLine = factors[i].format(widthMult, widthTerm, 
					     widthFactor, widthVariable, false);
	    // Each term is padded to the shared widths for alignment, then trimmed.
	    finalOutput.append(outLine.trim() + "\n");
	}
	// Multiplier
	String multiplier = factor.format(widthMult, widthTerm, 
					  widthFactor, widthVariable, true);
	// Separator is as long as the multiplier line
	for (int i=0; i<multiplier.length(); i++)
	    finalOutput.append("-");
	finalOutput.append("\n");
	finalOutput.append(multiplier.trim());
	this.output.println(finalOutput.toString());
	this.output.println();
	this.output.print("Checking proof... ");
	this.output.println("done.");
	this.output.println("Result: " + formatProof(factors));
	time2 = new Date().getTime();
	
	// Integer division by 10 drops the last millisecond digit, then /100.0 yields seconds with two
	// decimals. Example: 12345 ms gives 1234, then 12.34.
	double time1sec = (time1 - time0) / 10 / 100.0;
	double time2sec = (time2 - time0) / 10 / 100.0;
	this.output.println();
	this.output.println("Found first proof in " + time1sec + 
			    " seconds, final proof in " + time2sec + " seconds.");
	return finalOutput.toString();
    }
    
    // Encode assertion into conditions. Do that as follows:
    // 1. Collect objects and incidences, encode the other conditions
    //    (midpoints, parallel, perpendicular)
    // 2. Encode the thesis.
    // 3. Encode the remaining incidences, object by object.
  private void encodeAssertion() throws CodecException {
	// Vectors that will hold the found incidences and conditions
	this.conditions = new Vector();
	// Hashtable returns condition if given identifier 
	// from the formula in PropertiesEncoding like "{a = -b}"
	this.conditionsByKey = new Hashtable();
	// objectsByName is a hashtable that holds all objects found.
	this.objectsByName = new Hashtable();
	this.pointList = new Vector();
	// Names of points are listed in this vector
	this.variableNames = new Vector();
	//////////////////////////////////////////////////////////////////////
        //              ------------------------------------             //
	//              First part: Collect objects and conditions.          //
	//////////////////////////////////////////////////////////////////////
	// Fill variableNames and objectsByName from the assertion
	collectObjects(this.objectsByName, this.variableNames, this.assertion);
	// Collects conditions that are no incidences
	Vector nonIncidences = new Vector();
	// Connect incident objects:
	processIncidences(objectsByName, assertion, nonIncidences);
	// Encode conditions that are no incidences
	processNonIncidences(objectsByName, nonIncidences);
	// Copy of objectsByName holding the objects still to be encoded
	Hashtable restIncidences = (Hashtable)(this.objectsByName.clone());
	// Incidences:
	OMApplication thesis = (OMApplication)(assertion.getElementAt(2));
	// Is this thesis an incidence?
	OMSymbol thesisHead = (OMSymbol)(thesis.getElementAt(0));
	if (! (thesisHead.getCD().equals("plangeo1") && thesisHead.getName().equals("incident"))) {
	    throw new CodecException("Can't encode assertion that is not of type plangeo1.incident");
	}
	// Only incidences of exactly two items are supported
	if (thesis.getLength() != 3)
	    throw new CodecException("Can't handle assertion that's an incidence of more than two items.");
	// The thesis is an incidence, encode it:
	// If both objects aren't points, this won't work
	String aType = ((GeoObject)(this.objectsByName.get(((OMVariable)(thesis.getElementAt(1))).getName()))).type;
	String bType = ((GeoObject)(this.objectsByName.get(((OMVariable)(thesis.getElementAt(2))).getName()))).type;
	if (!aType.equals("plangeo1.point") && !bType.equals("plangeo1.point")) {
	    throw new CodecException("Can't handle assertion that's an incidence of two elements, none of which is a point.");
	}
	// At least one is a point. Normalize the two inputs, so one is always a point and one is an object
	GeoObject geoPoint, geoObject;
	if (aType.equals("plangeo1.point")) {
	    geoPoint = (GeoObject)(this.objectsByName.get(((OMVariable)(thesis.getElementAt(1))).getName()));
	    geoObject = (GeoObject)(this.objectsByName.get(((OMVariable)(thesis.getElementAt(2))).getName()));
	} else {
	    geoPoint = (GeoObject)(this.objectsByName.get(((OMVariable)(thesis.getElementAt(2))).getName()));
	    geoObject = (GeoObject)(this.objectsByName.get(((OMVariable)(thesis.getElementAt(1))).getName()));
	}
	// Connect the point to the object
	geoObject.connect(geoPoint);
	// Encode appropriate thesis, depending on object type
	try {
	    if (geoObject.type.equals("plangeo1.line")) {
		// Use trick on triangles which are lines:
		// When you have a line with only two points, you get a triangle that is
		// actually a line (so it has area 0). There's a shortcut around that if only two
		// points are on the line which might be what we have here. The advantage is 
		// that when we don't need to encode this as a triangle 1.*geoPoint+(-1)*pp1 + 1*pp2 == 0 
		// which would be degenerate anyway, we can ignore it from now on and don't need to 
		// consider the line at all.
		if (useLineShortcut && 
		    // Only if geoPoint has exactly 2 incidences
		    geoPoint.incidences.size() == 2 && geoPoint.degree() == 2) {
		    // Add line to polygon of geoPoint
		    geoPoint.connect(geoObject); 
		    // Encode thesis as POINT (!!!) 
		    thesisCondition = new PointCondition(this, geoPoint, true);
		    // Remove this point from restIncidences since we have
		    // ignored it in encoding and we want to ignore it now too.
		    restIncidences.remove(geoPoint.name);
		    // Also drop connected objects without incidences left
		    Enumeration connected = restIncidences.elements();
		    while (connected.hasMoreElements()) {
			GeoObject current = (GeoObject)(connected.nextElement());
			if (current.isConnected(geoPoint) && current.incidences.size() == 0) {
			    restIncidences.remove(current.name);
			}
		    }
		    // The line is removed from the point's incidences so it is not encoded again for this
		    // point.
		    geoPoint.incidences.remove(geoObject);
		} else {
		    // 3 points or more? Help.
		    if (geoObject.incidences.size() > 3)
			throw new CodecException("Assertion has more than 3 points on a line. Help!!");
		    // Normal, good behaved line that goes through 3 points:
		    thesisCondition = new LineCondition(this, geoObject, true);
		}
	    } else if (geoObject.type.equals("plangeo3.circle")) {
		thesisCondition = new CircleCondition(this, geoObject, true);
	    } else if (geoObject.type.equals("plangeo3.conic")) {
		thesisCondition = new ConicCondition(this, geoObject, true);
	    } else {
		throw new CodecException("Can't handle assertion that's an incidence of a point and a " + geoObject.type);
	    }
	    // Add new condition to index 
	    this.conditionsByKey.put(this.thesisCondition.toString(), thesisCondition);
	} catch (TrivialException e) {
	    throw new CodecException("Assertion is trivial.");
	}
	// Removing the point keeps the thesis incidence out of the configuration conditions encoded
	// below.
	geoObject.incidences.remove(geoPoint);
//////////////////////////////////////////////////////////////////////
// Encode rest: 
// -------------
//////////////////////////////////////////////////////////////////////
	// 1. Find object with the highest degree
	// 2. Encode Point/Line/conic/circle.
	// 3. Repeat 1. until all objects have been encoded
	while (restIncidences.size() > 0) {
	    // Starting at -1 guarantees that some object is chosen even if all degrees are 0. The
	    // comparison is strict, so among equal degrees the first one the Hashtable enumerates
	    // wins, and that order is not defined.
	    int maxDegree = -1;
	    GeoObject maxObject = null;
	    Enumeration e = restIncidences.elements();
	    while (e.hasMoreElements()) {
		GeoObject current = (GeoObject)(e.nextElement());
		if (current.degree(this.orderByDegree) > maxDegree) {
		    maxDegree = current.degree(this.orderByDegree);
		    maxObject = current;
		}
	    }            
	    // Create Polygons
	    try{
		Vector newConditions = new Vector();
		// Add encoding of incidence of single object 
		if (maxObject.type.equals("plangeo1.point")) {
		    newConditions.addElement(new PointCondition(this, maxObject));
		} else if (maxObject.type.equals("plangeo1.line")) {
		    newConditions = encodeIncidence(maxObject, null, false);
		} else if (maxObject.type.equals("plangeo3.conic")) {
		    newConditions.addElement(new ConicCondition(this, maxObject));
		} else if (maxObject.type.equals("plangeo3.circle")) {
		    newConditions.addElement(new CircleCondition(this, maxObject));
		} else {
		    throw new CodecException("Can't encode incidences of " + maxObject.type);
		}
		// Save new conditions
		for (int i = 0; i < newConditions.size(); i++) {
		    Condition c = (Condition)(newConditions.elementAt(i));
		    // Add encoding to encodings list
		    this.conditions.addElement(c);
		    // Put them into conditionByKey table as well
		    // so the list can be searched using the PropertiesEncoding
		    // formula.
		    this.conditionsByKey.put(c.toString(), c);
		}
	    } catch (TrivialException e2) {
		// Ignore trivial conditions
	    }
	    // Remove this now done object
	    restIncidences.remove(maxObject.name);
	    // Go through all rest objects
	    e = restIncidences.elements();
	    while (e.hasMoreElements()) {
		GeoObject current = (GeoObject)(e.nextElement());
                // Objects connected to the one just encoded are dropped once they have no
                // incidences left, since nothing remains to encode for them.
                if (current.isConnected(maxObject) && current.incidences.size() == 0) {
                    restIncidences.remove(current.name);
                }
	    }
	}
        // Reset all objects
        Enumeration e = objectsByName.elements();
        while (e.hasMoreElements())
            ((GeoObject)(e.nextElement())).reset();
    }

    // Find objects in formula.
  private void collectObjects(Hashtable objectsByName, Vector variableNames, 
		       OMObject thisObject) {
	// Ignore, if this object isn't an application (i.e. it's a symbol or a variable)
	if (!(thisObject instanceof OMApplication))
	    return;
	OMApplication thisApplication = (OMApplication)thisObject;
	// What's this application's head?
	OMSymbol thisHead = (OMSymbol)(thisApplication.getElementAt(0));
	String headName = thisHead.getCD() + "." + thisHead.getName();
	// Do we have a geo_object?
	if (headName.equals("plangeo1.line") || headName.equals("plangeo1.point") || 
	    headName.equals("plangeo3.conic") || headName.equals("plangeo3.circle")) {
	    // Introduce new object
	    String name = ((OMVariable)(thisApplication.getElementAt(1))).getName();
	    // A repeated name replaces the earlier object, while variableNames keeps the point only
	    // once in first-seen order.
	    objectsByName.put(name, new GeoObject(headName, name));
	    // Store points in list
	    if (headName.equals("plangeo1.point") && !variableNames.contains(name)) {
		// This is the first time we've seen this point, remember it
		variableNames.addElement(name);
	    }
	    // Arguments inside an object are not searched, so only top-level configuration entries
	    // define objects.
	    return;
	}
	// Collect objects in description as well
	if (headName.equals("plangeo1.assertion")) {
	    // Check configuration, it can add objects
	    collectObjects(objectsByName, variableNames, thisApplication.getElementAt(1));
	} else if (headName.equals("plangeo1.configuration")) {
	    for (int i = 1; i < thisApplication.getLength(); i++){
		collectObjects(objectsByName, variableNames, thisApplication.getElementAt(i));
	    }
	}
    }
       
    // This function connects incident objects and collects
    // all other conditions in nonIncidences.
  private void processIncidences(Hashtable objectsByName, OMObject thisObject, 
		       Vector nonIncidences) throws CodecException {
	// Arg check
	if (thisObject == null)
	    throw new CodecException("ProcessIncidences: Can't process null object");
	// Fail, if this object isn't an application (i.e. it's a symbol or a variable)
	if (!(thisObject instanceof OMApplication)) 
	    throw new CodecException("ProcessIncidences: Can't process " + thisObject.toString());
	OMApplication thisApplication = (OMApplication)thisObject;
	// What's this application's head?
	OMSymbol thisHead = (OMSymbol)(thisApplication.getElementAt(0));
	String headName = thisHead.getCD() + "." + thisHead.getName();
	if (headName.equals("plangeo1.line") || headName.equals("plangeo1.point") ||
	    headName.equals("plangeo3.circle") || headName.equals("plangeo3.conic")) {
	    // Process nested items, skipping head and name
	    for (int i=2; i<thisApplication.getLength(); i++)
		processIncidences(objectsByName, thisApplication.getElementAt(i), nonIncidences);
	} else if (headName.equals("plangeo1.configuration")) {
	    // Add children
	    for (int i = 1; i < thisApplication.getLength(); i++)
		processIncidences(objectsByName, 
				  thisApplication.getElementAt(i), nonIncidences);
	} else if (headName.equals("plangeo1.assertion")) {
	    // Check configuration
	    processIncidences(objectsByName, thisApplication.getElementAt(1), nonIncidences);
	} else if (headName.equals("plangeo1.incident")) {
	    boolean added = false;
	    Vector elements = new Vector();
	    for (int i = 1; i < thisApplication.getLength(); i++) {
		String name = ((OMVariable)(thisApplication.getElementAt(i))).getName();
		// Names not in objectsByName are skipped; the incidence only fails when none of its names
		// is known.
		if (objectsByName.containsKey(name)) {
		    added = true;
		    elements.addElement(objectsByName.get(name));
		}
	    }
	    // We have collected all known elements that are incident with each other in elements
	    if (!added) {
		throw new CodecException("processInput(): Can't process incidence:\n" +
					 thisApplication.toString());
	    } else {
		// Connect all incidences to each other
		for (int i = 0; i < elements.size(); i++) {
		    for (int j = 0; j < elements.size(); j++) {
			if (i != j)
			    ((GeoObject)(elements.elementAt(i))).connect(elements.elementAt(j));
		    }
		}
	    }
	} else {
	    // Rest of conditions
	    nonIncidences.addElement(thisApplication);
	}
    }

    // Now process the rest:
  private void processNonIncidences(Hashtable objectsByName, Vector nonIncidences)
      throws CodecException {
	for (int i = 0; i < nonIncidences.size(); i++) {
	    OMApplication thisApplication = (OMApplication)(nonIncidences.elementAt(i));
	    OMSymbol thisHead = (OMSymbol)(thisApplication.getElementAt(0));
	    String headName = thisHead.getCD() + "." + thisHead.getName();
	    if (headName.equals("plangeo3.is_midpoint")) {
		// Length 4 is the head plus the midpoint and its two end points.
		if (thisApplication.getLength() != 4)
		    throw new CodecException("processNonIncidences(): Midpoint should have 3 arguments.\n" + 
					     thisApplication.toString());
		// A name missing from objectsByName is passed on as null.
		GeoObject midPoint = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(1))).getName()));
		GeoObject endPoints[] = new GeoObject[2];
		endPoints[0] = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(2))).getName()));
		endPoints[1] = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(3))).getName()));
		// Encode midpoint
		Condition encoding = new MidpointCondition(this, midPoint, endPoints);
		this.conditions.addElement(encoding);
		// Put it in index as well:
		this.conditionsByKey.put(encoding.toString(), encoding);
	    } else if (headName.equals("plangeo3.perpendicular")) {
		if (thisApplication.getLength() != 3)
		    throw new CodecException("processNonIncidences(): Perpendicular should have 2 arguments.\n" + 
					     thisApplication.toString());
		GeoObject lines[] = new GeoObject[2];
		lines[0] = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(1))).getName()));
		lines[1] = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(2))).getName()));
		// Encode perpendicular
		try{
		    Condition encoding = new PerpendicularCondition(this, lines);
		    this.conditions.addElement(encoding);
		    // Put it in index as well:
		    this.conditionsByKey.put(encoding.toString(), encoding);
		} catch (TrivialException e) {
		    // Ignore trivial conditions
		}
	    } else if (headName.equals("plangeo3.parallel")) {
		if (thisApplication.getLength() != 3)
		    throw new CodecException("processNonIncidences(): Parallel should have 2 arguments.\n" + 
					     thisApplication.toString());
		GeoObject lines[] = new GeoObject[2];
		lines[0] = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(1))).getName()));
		lines[1] = (GeoObject)(objectsByName.get(((OMVariable)(thisApplication.getElementAt(2))).getName()));
		// Encode parallel
		try{
		    Condition encoding = new ParallelCondition(this, lines);
		    this.conditions.addElement(encoding);
		    // Put it in index as well:
		    this.conditionsByKey.put(encoding.toString(), encoding);
		} catch (TrivialException e) {
		    // Ignore trivial conditions
		}
	    } else {
		// Unknown element in this part
		throw new CodecException("ProcessNonIncidences: Can't process " + headName);
	    }
	}
    }

    // Build up list of all triples of points sorted lexicographically 
    // in the form "[a.b.c]" and map them to indices so they can be easily 
    // looked up in combinations.
    // 1. Sort variableNames
    // 2. Choose all subsets of cardinality three
    // 3. Map these subsets S to Integers and remember naming:
    //    tripleIndex maps name of subset to index
    //    tripleNames contains list of subsets for every index
  private void buildTriples() {
	// 1. Sort variableNames
	String[] sortedNames = new String[this.variableNames.size()];
	for (int i = 0; i < this.variableNames.size(); i++)
	    sortedNames[i] = (String)(this.variableNames.elementAt(i));
	// Sorting uses String natural order, which is case-sensitive.
	Arrays.sort(sortedNames);
	// Initialize index
	this.tripleIndex = new Hashtable();
	this.tripleNames = new Vector();
	int curIndex = -1;
	// 2. Loop through all subsets of cardinality three:
	// 3. save index of subset and subset in hashtables:
	for (int a=0; a<sortedNames.length; a++) {
	    for (int b=a+1; b<sortedNames.length; b++) {
		for (int c=b+1; c<sortedNames.length; c++) {		    
		    String triple = 
			"[" + sortedNames[a]
			+ "." + sortedNames[b]
			+ "." + sortedNames[c]
			+ "]";
                    // Map tuple to index
		    Integer index = new Integer(++curIndex);
		    tripleIndex.put(triple, index); 
                    tripleNames.addElement(triple);
		}
	    }
	}
	// total number of indices:
	this.tripleCount = tripleIndex.size();
    }

    // Turns the factor list returned by GAP into proof terms, or
    // returns a single error message.
    private Object[] extractFactors(OMObject resultFromGap, int geoFactor) throws
		    PhrasebookException{
	if (resultFromGap == null)
	    return new String[]{"Failed! (OMResultIn is null)"};
	// The resulting OpenMath object is an application:
	if (!(resultFromGap instanceof OMApplication)) {
	    return new String[]{"Failed! (Result is no OMApplication: " + 
		     resultFromGap.toString() + ")"};
	}
	OMApplication resultApplication = (OMApplication)resultFromGap;
	// Collect all factors used in the proof
	Vector encodedFactors = new Vector();
	// Verify that all numbers are integer and calculate factors 
	// used in correct proof:
	int factorNumbers = 0; 
	int geoValue = 1; // Value that all factors together multiply to
	// Each factor is multiplied in |mult| times whatever the sign of mult, so only the value's
	// parity of use matters. Example: a factor of value -1 with mult -3 contributes (-1)^3 = -1.
	for (int j = 1; j < resultApplication.getLength(); j++) {
	    if (!(resultApplication.getElementAt(j) instanceof OMInteger))
		return new String[]{"Failed: Factor is no integer..."};
	    // Number of times factor is used in proof or negative number if the factor is used negatively
	    int mult = ((OMInteger)(resultApplication.getElementAt(j))).intValue(); 
	    if (mult != 0) { // If factor has zero coefficient, it is not part of the proof
		// Get geometric factor
		// (j-1) since element 0 of the application is its head
		Factor currentFactor = (Factor)(this.configFactors.elementAt(j - 1)); 
		encodedFactors.add(new ProofTerm(mult, currentFactor));
		factorNumbers++;
		for (int k=0; k<Math.abs(mult); k++)
		    geoValue*=currentFactor.value;
	    }
	}
	// We should now have constructed a list of factors in "encodedFactors"
	// that all multiply together to "geoValue".
	// Check for positive/negative error
	if (geoValue != geoFactor)
	    return new String[]{"Sign doesn't match."};	    
	// Couldn't do these two in one pass, but now we know how many there are
	ProofTerm factors[] = new ProofTerm[encodedFactors.size()];
	for (int i = 0; i < encodedFactors.size(); i++)
	    factors[i] = (ProofTerm)(encodedFactors.elementAt(i));
	return factors;
    }

  private Vector encodeIncidence(GeoObject a, GeoObject b, boolean isThesis) 
        throws TrivialException, CodecException {
        Vector ec = new Vector();
	// At most three points fit into one LineCondition.
	if (b == null && a.incidences.size()<=3) {
	    // Default case: at most three points on the line
	  ec.addElement(new LineCondition(this, a, isThesis));
        } else if (b == null && a.incidences.size()>3) {
	    // Line to encode with no additional triangle connection given
	    for (int i=0; i<a.incidences.size(); i++)
	      for (int j=i+1; j<a.incidences.size(); j++)
		for (int k=j+1; k<a.incidences.size(); k++) {
		  GeoObject nObject = new GeoObject(a.type, a.name);
		  nObject.incidences.addElement(a.incidences.elementAt(i));
		  nObject.incidences.addElement(a.incidences.elementAt(j));
		  nObject.incidences.addElement(a.incidences.elementAt(k));
		  ec.addElement(new LineCondition(this, nObject, isThesis));
		}
	} else if (b!=null && a.incidences.size()<=2) {
	    // Only two points on the line, so we've got a valued triple
	    // that we can use for the line
	    a.incidences.addElement(b);
	    ec.addElement(new LineCondition(this, a, isThesis));
	    a.incidences.remove(a.incidences.size()-1);
	} else if (b!=null && a.incidences.size()>2) {
	    // More than two points: Connect points around a line into
	    // as many point pairs as possible.
	    // (This isn't used in this version)
	    for (int i=0; i<a.incidences.size(); i++)
		for (int j=i+1; j<a.incidences.size(); j++) {
		  GeoObject nObject = new GeoObject(a.type, a.name);
		  nObject.incidences.addElement(b);
		  nObject.incidences.addElement(a.incidences.elementAt(i));
		  nObject.incidences.addElement(a.incidences.elementAt(j));
		  ec.addElement(new LineCondition(this, nObject, isThesis));
		}
	} else
	    throw new CodecException("Non-covered case in EncodeMultipleH"); // This shouldn't happen.
        // done
        return(ec);
  }

    private String formatProof(ProofTerm[] factors) {
	Hashtable talliesByName = new Hashtable();
	class Tally {
	    public Tally(String name) {
		factorName = name;
	    }
	    public int positive = 0;
	    public int negative = 0;
	    public String factorName = null;
	}
	// Count +/-
	int multiplier = 1;
	for (int i = 0; i < factors.length; i++) {
	    for (int m = 0; m < Math.abs(factors[i].multiplicity); m++)
		multiplier *= factors[i].factor.value;
	    for (int j = 0; j < factors[i].positives.length; j++) {
		String pName = factors[i].positives[j];
		Tally current = (Tally)(talliesByName.get(pName));
		if (current == null) {
		    current = new Tally(pName);
		    talliesByName.put(pName, current);
		}
		current.positive += factors[i].multiplicity;
	    }
	    for (int j = 0; j < factors[i].negatives.length; j++) {
		String nName = factors[i].negatives[j];
		Tally current = (Tally)(talliesByName.get(nName));
		if (current == null) {
		    current = new Tally(nName);
		    talliesByName.put(nName, current);
		}
		current.negative += factors[i].multiplicity;
	    }
	}
	// Move them from hashtable to vectors
	Vector pt = new Vector();
	Vector nt = new Vector();
	BigInteger gcd = null;
	int smallestMult = -1;
	for (Enumeration e = talliesByName.elements(); e.hasMoreElements(); ) {
	    Tally cur = (Tally)(e.nextElement());
	    // Only the net count per name is printed; names whose positive and negative uses cancel
	    // disappear.
	    int net = cur.positive - cur.negative;
	    if (net > 0) {
		pt.addElement(new Object[]{new Integer(net), cur.factorName});
	    } else if (net < 0) {
		nt.addElement(new Object[]{new Integer(-net), cur.factorName});
	    }
	    if (net != 0) {
		BigInteger bigNet = new BigInteger(String.valueOf(net));
		if (gcd == null)
		    gcd = bigNet;
		else 
		    gcd = gcd.gcd(bigNet);
	    }
	}
	// divisor is the gcd of all non-zero net counts, never negative. Example: nets 4 and -6 give
	// gcd 2 and "(2) aa == bbb". When every net is zero it is 0, but pt and nt are then empty, so
	// the divisions below are never evaluated.
	int divisor = (gcd == null) ? 0 : gcd.abs().intValue();
	StringBuffer ret = new StringBuffer("(" + divisor + ") ");
	for (int i = 0; i < pt.size(); i++) {
	    Object[] e = (Object[])(pt.elementAt(i));
	    for (int j = 0; j < ((Integer)e[0]).intValue() / divisor; j++) {
		ret.append(e[1]);
	    }
	}
	ret.append(" == ");
	// The right side gets a minus sign whenever the product of the factor values is not 1.
	ret.append(multiplier == 1 ? "" : "-");
	for (int i = 0; i < nt.size(); i++) {
	    Object[] e = (Object[])(nt.elementAt(i));
	    for (int j = 0; j < ((Integer)e[0]).intValue() / divisor; j++) {
		ret.append(e[1]);
	    }
	}
	return ret.toString();
    }

    // Highlight conditions ("{a = -b} {f=c*b}" is a parsed list of these)
  public void highlightConditions(String conditionList) {
        // Reset all highlighted objects
        while (cindyObjects.size() > 0) {
            CindyObject pl = (CindyObject)(cindyObjects.remove(0));
            // Switch color etc.
            pl.resetColorToIndexed();
            if (!pl.isPoint()) {
                pl.setLineSize(pl.getLineSize() - 1);
            }
        }
      
        // Find every key between a '{' and '}' and look up the condition
	// that was stored with that key.
        int startPos = -1;
        // Keys are taken between each '{' and the next '}'; a '{' without a closing brace is
        // skipped. conditionsByKey is only filled by encodeAssertion, so this needs a completed
        // encoding.
        while ((startPos = conditionList.indexOf("{", startPos+1)) != -1)
        {
	    // Find position of }, skip if not found
	    int endPos = conditionList.indexOf("}", startPos);
	    if (endPos != -1) {
		String key = conditionList.substring(startPos + 1, endPos);
		Condition cond = (Condition)(this.conditionsByKey.get(key));
		if (cond == null) {
		    // Unknown keys are reported on standard output, not on the output stream.
		    System.out.println("OMAssertionToMatrix(): Could not find condition for " +
				       key);
		} else {
		    // Now that we have our condition, we can just tell it to 
		    // highlight itself.
		    cond.highlight();
		}
	    }
        }    
        // And now before we forget
        cindyMain.redraw();
    }
}
