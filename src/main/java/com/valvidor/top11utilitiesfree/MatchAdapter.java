package com.valvidor.top11utilitiesfree;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The MatchAdapter class.
 */
public class MatchAdapter extends ArrayAdapter<Item> {
	
	/** The vi. */
	private LayoutInflater vi;
	
	/** The datos. */
	private ArrayList<Item> datos;
	
	/** The context. */
	private Context context;
			
	/**
	 * Instantiates a new match adapter.
	 *
	 * @param context the context
	 * @param datos the datos
	 */
	public MatchAdapter(Context context, ArrayList<Item> datos) {
		// datos is the same list the ArrayAdapter holds, so positions in getView agree with
		// getCount.
		super(context, R.layout.listview_fixtures, datos);
		this.context = context;
		this.datos = datos;
		
		this.vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	
	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Items are either SectionItem headers, where isSection is true, or Match rows.
		Item i = datos.get(position);
		View v = convertView;
		Calendar current = Calendar.getInstance();		
		Calendar matchDate = Calendar.getInstance();
		java.text.DateFormat df = getShortDateInstanceWithoutYears(context.getResources().getConfiguration().locale);

	    // For a null item, convertView is returned unchanged.
	    if (i!=null)
	    {
	    	if (i.isSection())
	    	{	
	    		SectionItem si = (SectionItem)i;
	    		
	    		// Rows are inflated fresh each time and convertView is not reused, because header
	    		// and match rows use different layouts.
	    		v = vi.inflate(R.layout.listview_fixturesheader, null);
	    		v.setOnClickListener(null);
                v.setOnLongClickListener(null);
                // Header rows are not long-clickable, so the context menu in FixturesActivity only
                // opens on Match rows.
                v.setLongClickable(false);
	    		TextView sectionView = (TextView) v.findViewById(R.id.listViewHeader);
	    				    		
	    		// The section title holds epoch milliseconds as decimal text. Any other text
	    		// throws NumberFormatException.
	    		matchDate.setTimeInMillis(Long.parseLong(si.getTitle()));
	    		// Si el día del partido es el de la fecha actual asignar Today
	    		if(current.get(Calendar.YEAR) == matchDate.get(Calendar.YEAR)
	    				&& current.get(Calendar.DAY_OF_YEAR) == matchDate.get(Calendar.DAY_OF_YEAR)) {
	    			sectionView.setText(context.getString(R.string.list_header_today));
	    		} else {
	    			// Si el día del partido es el de la fecha actual + un día asignar Tomorrow
	    			matchDate.add(Calendar.DAY_OF_MONTH, -1);
	    			if(current.get(Calendar.YEAR) == matchDate.get(Calendar.YEAR)
	    					&& current.get(Calendar.DAY_OF_YEAR) == matchDate.get(Calendar.DAY_OF_YEAR)) {
	    				sectionView.setText(context.getString(R.string.list_header_tomorrow));
	    			} else {
	    				// si es de otro día ponemos la fecha
	    				Date dt = new Date(Long.parseLong(si.getTitle()));	    						    					
	    				sectionView.setText(df.format(dt));
	    			}
	    		}
	    	}
	    	else
	    	{	    		
	    		Match match = (Match) i;
	    		v = vi.inflate(R.layout.listview_fixtures, null);
	    		    		
				ImageView matchType = (ImageView) v.findViewById(R.id.imageMatchType);
				
				int competition = match.get_matchType();
				
				TypedArray imgs = context.getResources().obtainTypedArray(R.array.competitions_icons);
				// The match type indexes both competitions_icons and competitions, so both arrays
				// must be in the same order. A missing entry yields -1.
				matchType.setImageResource(imgs.getResourceId(competition, -1));
				//release the TypedArray
				imgs.recycle();
				
				String[] competicionesArray = context.getResources().getStringArray(R.array.competitions);
				
				TextView compet = (TextView)v.findViewById(R.id.textCompetition);
				compet.setText(competicionesArray[competition]);
				
				Calendar datetime = Calendar.getInstance();				
				datetime.setTimeInMillis(match.get_matchDate());
				TextView matchDateTime = (TextView)v.findViewById(R.id.matchDateTime);				
				java.text.DateFormat dft = DateFormat.getTimeInstance(DateFormat.SHORT);
				Date dateT = datetime.getTime();				
				matchDateTime.setText(dft.format(dateT));	
	    	}
		}
	    return v;
	}

	/**
	 * Gets a SHORT date instance without years.
	 * 
	 * @param locale the local of the Date
	 * @return DateFormat with pattern without any years (y)
	 */
	public static java.text.DateFormat getShortDateInstanceWithoutYears(Locale locale) {
		SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale);
		// Runs of y are removed together with the non-letters around them, for example "M/d/yy"
		// becomes "M/d" and "dd.MM.yy" becomes "dd.MM". The cast assumes getDateInstance returns a
		// SimpleDateFormat.
		sdf.applyPattern(sdf.toPattern().replaceAll("[^\\p{Alpha}]*y+[^\\p{Alpha}]*", ""));
		return sdf;
	}
}
