/*
 * Renders an HTML template from the app's assets by text substitution. Callers set the asset name,
 * add variables and repeated blocks, and call parse. parse reads the file, replaces {name}
 * placeholders, expands each block by rendering its own asset once per row with a fresh parser,
 * and then resolves sections written as <!-- ISDEF: key --> ... <!-- END key -->. A section is
 * kept without its markers when key has a non-empty variable or a registered block, and is cut out
 * otherwise. Placeholders without a matching variable stay in the output.
 */
package com.yc.utils.common;

import android.content.Context;
import android.util.Log;

import com.yc.utils.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlParser {
	public final static String TAG = Util.calculateTag(HtmlParser.class);
	public final static boolean debug = Config.SHOW_LOG;
    /**
     * Braces are escaped because getVariableName turns each placeholder into a regex pattern.
     */
    public final static String PARANTHESE_LEFT = "\\{";
    public final static String PARANTHESE_RIGHT = "\\}";
    public final static String EMPTY = "";
    
	public Context mContext;
	public Map<String, String> mVariables;
	public List<Block> mBlockVariables;
	
	/**
	 * Working text for every step of parse; if the asset can't be read it keeps its earlier value,
	 * empty at first, and the later steps still run on it.
	 */
	public String mParsedTemplate = EMPTY;
	public String mFileName;
	
	public HtmlParser(Context context) {
		mContext = context.getApplicationContext();
	}
	
	public void setTemplate(String assetFileName) {
		mFileName = assetFileName;
	}
	
	public void addVariable(String name, String value) {
        if (name == null || name.trim().equals("")) {
            Log.e(TAG, Util.desc() + "Key can't be empty!");
            return;
        }
        // Null or the literal "null" is stored as empty, which variablesContain treats as
        // undefined, so ISDEF sections for that key are dropped.
        if (value == null || value.equals("null")) value = "";
        if (mVariables == null) {
			mVariables = new HashMap<String, String>();
		} 
		mVariables.put(name, value);
	}
	
	public void addVariables(Map<String, String> variables) {
        if (variables == null) {
            Log.e(TAG, Util.desc() + "Variables map can't be empty!");
            return;
        } else if (variables.isEmpty()) return;
        
        if (mVariables == null) {
			mVariables = new HashMap<String, String>();
		} 
        // Values added here skip the "null" normalisation of addVariable, and existing keys are
        // overwritten.
        mVariables.putAll(variables);
	}
	
	public void addBlock(String name, List<Map<String, String>> variables, String blockFileName) {
        if (variables == null) {
            Log.e(TAG, Util.desc() + "Variables map can't be empty!");
            return;
        } else if (variables.isEmpty()) return;

        if (mBlockVariables == null) {
        	mBlockVariables = new ArrayList<HtmlParser.Block>();
		} 
        mBlockVariables.add(new Block(name, variables, blockFileName));
	}
	
	public String parse() {
		if (mFileName == null) {
			Log.e(TAG, Util.desc() + "You must set template first!");
			return EMPTY;
		}

        InputStream is = null;
        try {
            is = mContext.getAssets().open(mFileName);  
            InputStreamReader isr = new InputStreamReader(is);  
            BufferedReader br = new BufferedReader(isr);

            String line = null;
            StringBuilder parsed = new StringBuilder(); 
            while ((line = br.readLine()) != null)
            {
                // readLine strips line endings and each line gets '\n', so the result always ends
                // with a newline.
                parsed.append(line).append('\n');
            }
            mParsedTemplate = parsed.toString();
        } catch (IOException ioe) {
            Log.w(TAG, Util.desc() + "Can't load " + mFileName + " file from assets! Exception: " + ioe);   
        } catch (Exception e) {
            Log.w(TAG, Util.desc() + "Can't load " + mFileName + " file from assets! Exception: " + e);   
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Variables are replaced before blocks are inserted, so block output is never filled with
        // outer variables; sections are resolved last, after every insertion.
        replaceVariables();
        replaceBlockVariables();
        
        removeUndefined();
            
		return mParsedTemplate;
	}

	public final void removeUndefined() {
		try {

			final String beginToken = "\\s*?ISDEF:\\s*?";
			final String defToken = "%";
			final String endToken = "\\s*?END\\s*?";
			final String xmlBeginToken = "<!--";
			final String xmlEndToken = "-->";
			final String modifier = "(?s)";
			// For key promo this matches "<!-- ISDEF: promo -->Sale<!-- END promo -->" lazily and
			// across lines, so it stops at the nearest END for that key.
			final String definedTemplate = modifier + xmlBeginToken + beginToken + defToken + xmlEndToken + ".*?" + xmlBeginToken + endToken + defToken + xmlEndToken;
			final String beginRegexTemplate = modifier + xmlBeginToken + beginToken + "([^\\s]+?)" + "\\s*?" + xmlEndToken;
			
		    Pattern beginPattern = Pattern.compile(beginRegexTemplate);
		    // The matcher keeps scanning the string as it was here; reassigning mParsedTemplate
		    // below does not affect it, so each begin marker of that text is visited once.
		    Matcher matching = beginPattern.matcher(mParsedTemplate);
		    while (matching.find()) {
		    	String key = matching.group(1);
		    	if (debug) Log.d(TAG, Util.desc() + "found: " + key);
		    	boolean defined = ((mVariables == null) ? false : variablesContain(key)) || ((mBlockVariables == null) ? false : blocksContain(key));
		    	if (!defined) {	    		
		    		// Undefined key: the first section for it is removed, content included.
		    		mParsedTemplate = mParsedTemplate.replaceFirst(definedTemplate.replaceAll(defToken, key), EMPTY);
		    		if (debug) Log.d(TAG, Util.desc() + "is NOT defined: " + key + " -> remove from template!");
		    	} else {
		    		// Defined key: only the two marker comments are removed, so the example
		    		// section becomes "Sale".
		    		mParsedTemplate = mParsedTemplate.replaceFirst((modifier + xmlBeginToken + beginToken + defToken + xmlEndToken).replaceAll(defToken, key), EMPTY);
		    		mParsedTemplate = mParsedTemplate.replaceFirst((modifier + xmlBeginToken + endToken + defToken + xmlEndToken).replaceAll(defToken, key), EMPTY);
		    		if (debug) Log.d(TAG, Util.desc() + "IS defined: " + key);
		    	}
		    }
		} catch (Exception e) {
            Log.e(TAG, Util.descName() + "Can't remove undefined! Exception: " + e, e);   
        }
	}
	
	public final boolean variablesContain(String key) {
		String value = mVariables.get(key);
		// Only a non-null, non-empty value counts as defined; callers make sure mVariables is not
		// null.
		return (value == null || value.equals(EMPTY)) ? false : true;
	}
	
	public final boolean blocksContain(String key) {
		for (Block block : mBlockVariables) {
			// Names are compared after trimming both sides.
			if (block.mName.trim().equals(key.trim())) return true;
		}
		return false;
	}

	public final void replaceVariables() {
        if (mVariables != null && !mVariables.isEmpty()) {
  	       // HashMap order is unspecified, so a value that itself contains another {key} is filled
  	       // only if that key happens to come later.
  	       for (String key : mVariables.keySet()) {
  	           String value = mVariables.get(key);
  	           // values are inserted literally, not as regex replacement patterns
  	           mParsedTemplate = mParsedTemplate.replaceAll(getVariableName(key), Matcher.quoteReplacement((value == null) ? EMPTY : value));
  	        }
        }
	}
	
	public final void replaceBlockVariables() {
        if (mBlockVariables != null && !mBlockVariables.isEmpty()) {
        	for (Block block : mBlockVariables) {
        		StringBuilder repl = new StringBuilder();
        		// Each row is rendered by a new parser on the block asset, so rows share no
        		// variables. With rows item=A and item=B and the asset "<li>{item}</li>", the
        		// result is "<li>A</li>\n<li>B</li>\n".
        		for (Map<String, String> variables : block.mVariables) {
        			HtmlParser parser = new HtmlParser(mContext);
        			parser.setTemplate(block.mFileName);
        			parser.addVariables(variables);
        			repl.append(parser.parse());
        		}
        		// Only the first occurrence of the block placeholder is replaced; later ones stay.
        		mParsedTemplate = mParsedTemplate.replaceFirst(getVariableName(block.mName), Matcher.quoteReplacement(repl.toString()));
        	}
			if (debug) Log.d(TAG, Util.desc() + "replace block variables -> " + mParsedTemplate);
        }
	}
	
	public final String getVariableName(String variable) {
        // The name is inserted unquoted, so any regex metacharacters in it act as regex.
        return PARANTHESE_LEFT + variable + PARANTHESE_RIGHT;
	}

	/**
	 * Inner class whose row list is stored by reference, so changes made to the list before parse
	 * are seen.
	 */
	public class Block {
		public String mName;
		public List<Map<String, String>> mVariables;
		public String mFileName;
		public Block(String name, List<Map<String, String>> variables, String fileName) {
			mName = name;
			mVariables = variables;
			mFileName = fileName;
		}
	}
}
