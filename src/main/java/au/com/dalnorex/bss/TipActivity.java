/*
 * Shows one tip screen, chosen by an integer index read from the launching intent; TipsActivity
 * sets that index from the tapped row position. onCreate reads the index and builds the screen
 * frame through the GenericActivity helpers. It titles the screen with the matching entry of the
 * tipNames string array, then calls addTip to append the body. addTip holds every tip's content as
 * literal text, one switch case per index, each built from underlined number labels alternating
 * with text blocks. The same index selects both the title and the case, so the case order must
 * follow the order of the entries in tipNames.
 */
package au.com.dalnorex.bss;

import android.os.Bundle;

/**
 * Keeps no fields of its own; the whole screen is derived from the single index passed in the
 * intent, using the init, header, subheader, text and finalize helpers inherited from
 * GenericActivity.
 */
public class TipActivity extends GenericActivity {

	/**
	 * Builds the whole screen in one pass at creation, so the content reflects only the index
	 * present in the intent at that moment.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// Defaults to the first tip, index 0, when the intent carries no extras at all.
		int value = 0;
		if(extras !=null){
			// Bundle.getInt also returns 0 when the key is absent, so a missing "tipIndex" falls
			// back to tip 0 as well; the key string must match the one TipsActivity puts into the
			// intent.
			value = extras.getInt("tipIndex");
		}
		// init comes before any header or content call and finalize after all of them, the same
		// order TipsActivity uses for its list screen.
		init();
		// Uses the same header and overhang drawables as the tip list, so both screens share one
		// look.
		setHeader(R.drawable.tips_header);
		setHeaderOverhang(R.drawable.tips_header_over);
		// The index must lie inside the tipNames array: any index equal to or above its length
		// throws ArrayIndexOutOfBoundsException here, before addTip runs.
		addSubheaderText(getResources().getStringArray(R.array.tipNames)[value]);
		// The body uses the same index as the title lookup above, so title and content stay paired
		// only while the array order and the case order agree.
		addTip(value);
		finalize();
	}

	/**
	 * Appends the body of the tip at tipIndex. Each item is a label word ("One", "Two", ...) added
	 * with addSubHeaderUnderline, followed by its text added with addText. Labels are literal
	 * strings, not computed, so inserting an item means relabelling every later item by hand.
	 * There is no default case, so an index with no matching case leaves the body empty while the
	 * header and subheader still appear.
	 */
	private void addTip(int tipIndex){
		switch(tipIndex){
		// Opens with an unlabelled introductory paragraph before its four numbered items; cases 3
		// and 13 follow the same shape.
		case 0:
			addText("Everyone has different needs and desires, and the extent to which these are met can determine your personal satisfaction. A way to meet your need and desires is to have well-formed goals. Here are four tips to assist you to achieve these goals.");
			addSubHeaderUnderline("One");
			addText("State what you want (rather than what you don’t want)");
			addSubHeaderUnderline("Two");
			addText("Be clear about the ultimate benefits that your goals would bring to your life");
			addSubHeaderUnderline("Three");
			addText("Have specific criteria for knowing clearly when you’ve achieved the goals");
			addSubHeaderUnderline("Four");
			addText("Have the necessary resources (money, time, energy) to achieve the goals");
			break;
		// Each text packs a short title and its explanation into one block separated by a blank
		// line ("\n\n"), rather than giving the title its own subheader.
		case 1:
			addSubHeaderUnderline("One");
			addText("Attend and listen\n\nMake an effort to hear what your partner is really saying with not only their words but also their tone of voice, facial expressions and body movements.");
			addSubHeaderUnderline("Two");
			addText("Express needs and feelings\n\nTell your partner what you think or feel about an issue in an open, non-defensive manner, so they understand where you’re coming from with your comments.");
			addSubHeaderUnderline("Three");
			addText("Use Reciprocity\n\nThis means a balanced exchange of emotional energy, whether it’s words, labour, money or affection. Don’t expect your partner to do everything for you. A good relationship involves both getting and giving.");
			addSubHeaderUnderline("Four");
			addText("Validation\n\nEverybody needs to feel validated. You can do this in a relationship by acknowledging your partners point of view and accepting their feelings and thoughts as true for them.");
			break;
		// Six items; the last one carries an extra follow-up paragraph after a blank line and ends
		// with a trailing newline.
		case 2:
			addSubHeaderUnderline("One");
			addText("Your life is not working the way you want.");
			addSubHeaderUnderline("Two");
			addText("You feel that you’re working too hard for too little reward.");
			addSubHeaderUnderline("Three");
			addText("You're emotionally drained at the end of the day.");
			addSubHeaderUnderline("Four");
			addText("You're in a bad mood too often or you feel resentment toward your responsibilities.");
			addSubHeaderUnderline("Five");
			addText("You suddenly notice you haven't enjoyed yourself for a long time.");
			addSubHeaderUnderline("Six");
			addText("In extreme cases, you may get frequent migraines, rashes, or other stress-related illness.\n\nCall your EAP and talk it over before the stress reactions have an impact you can’t reverse.\n");
			break;
		// The intro sentence ends with a colon, so the six numbered items read as its
		// continuation.
		case 3:
			addText("Many people see times of change as times when all control has been removed from them. This is not true. You have personal control over:");
			addSubHeaderUnderline("One");
			addText("Your decisions and choices");
			addSubHeaderUnderline("Two");
			addText("Your ability to plan and take action");
			addSubHeaderUnderline("Three");
			addText("The actions you actually take");
			addSubHeaderUnderline("Four");
			addText("The option to learn new skills");
			addSubHeaderUnderline("Five");
			addText("The option to change career");
			addSubHeaderUnderline("Six");
			addText("Most importantly, your thoughts, reactions, expectations and emotions.");
			break;
		// Six items, each written as a short phrase, a dash, then the explanation, all inside a
		// single text block.
		case 4:
			addSubHeaderUnderline("One");
			addText("Calm down - Close your eyes and take a big deep breath, slow your breathing rate down and focus on the next important task you have to do.");
			addSubHeaderUnderline("Two");
			addText("Focus your mind on good things - Direct your mind to the positive. Remember the good things in your life. Remember the good people around you who are important because they support and assist you.");
			addSubHeaderUnderline("Three");
			addText("Look at the “big picture” - When a situation seems bad, consider that it might not be that bad if you look at a big picture overview of that situation.");
			addSubHeaderUnderline("Four");
			addText("Exercise - When you're feeling down and under stress, take time to exercise. Go for a walk.");
			addSubHeaderUnderline("Five");
			addText("Use active problem-solving - Things rarely get better just because you sit around feeling upset. Take a piece of paper and write down your options. Think of the choices you have to solve the problem and take action.");
			addSubHeaderUnderline("Six");
			addText("Use positive words - Rather than complain and moan about your situation, stop and take a deep breath. Make a positive comment. Negative words will undermine your confidence, motivation and energy.");
			break;
		// Seven items; the seventh embeds a bulleted list as lines beginning with "•" inside one
		// text block instead of separate views.
		case 5:
			addSubHeaderUnderline("One");
			addText("Recognise your child’s strengths and positive behaviours. Reward them.");
			addSubHeaderUnderline("Two");
			addText("Be clear about what’s acceptable behaviour in your home. Make sure that it’s reasonable to everyone involved.");
			addSubHeaderUnderline("Three");
			addText("Set and implement rules.");
			addSubHeaderUnderline("Four");
			addText("Teach and explain the rules.");
			addSubHeaderUnderline("Five");
			addText("Set limits when your children misbehave.");
			addSubHeaderUnderline("Six");
			addText("Balance positive responses (praise and encouragement) with appropriate limits.");
			addSubHeaderUnderline("Seven");
			addText("Consequences need to be:\n\n•   Timely\n•   Logical\n•   Manageable\n•   Progressing from the least to most intrusive\n•   Consistently applied\n");
			break;
		// Seven items in "Name: description" form, with the name and description sharing one text
		// block.
		case 6:
			addSubHeaderUnderline("One");
			addText("Optimism: have an outlook which focuses on positive possibilities");
			addSubHeaderUnderline("Two");
			addText("Confidence: believe in your own ability to achieve a positive outcome");
			addSubHeaderUnderline("Three");
			addText("Emotional balance: feel stable and comfortable with your emotions");
			addSubHeaderUnderline("Four");
			addText("Self-direction: develop plans and directions in life and act on them");
			addSubHeaderUnderline("Five");
			addText("Mistakes: accept them as opportunities to improve yourself");
			addSubHeaderUnderline("Six");
			addText("Strengths: know what you do well");
			addSubHeaderUnderline("Seven");
			addText("Cooperation: work well with others and help them make progress");
			break;
		// Seven items; the last appends a closing paragraph after a blank line, as case 2 does.
		case 7:
			addSubHeaderUnderline("One");
			addText("You can't attend to child-care emergencies.");
			addSubHeaderUnderline("Two");
			addText("You rarely see your family anymore.");
			addSubHeaderUnderline("Three");
			addText("You can't accommodate family responsibilities that are important to you.");
			addSubHeaderUnderline("Four");
			addText("Your spouse gives you an ultimatum for some changes.");
			addSubHeaderUnderline("Five");
			addText("The family takes care of major issues without your participation.");
			addSubHeaderUnderline("Six");
			addText("You feel tired when you wake up and dread another day of work.");
			addSubHeaderUnderline("Seven");
			addText("Your family takes outings or small holidays without you.\n\nAct now before it’s too late.\n");
			break;
		// Seven items, each a plain sentence or two with no embedded line breaks.
		case 8:
			addSubHeaderUnderline("One");
			addText("Ensure the right conditions for sleeping. Your bedroom should be quiet, cool and dark and have fresh air and a comfortable bed, pillows, etc.");
			addSubHeaderUnderline("Two");
			addText("Keep your weekly sleep schedule as regular as possible.");
			addSubHeaderUnderline("Three");
			addText("Develop a regular routine before sleep.");
			addSubHeaderUnderline("Four");
			addText("Have a warm bath or hot shower before bed.");
			addSubHeaderUnderline("Five");
			addText("Go to bed when you’re ready to sleep and not to read or watch TV.");
			addSubHeaderUnderline("Six");
			addText("Try out relaxation, deep breathing or other gentle exercises to unwind and get rid of the day's worries.");
			addSubHeaderUnderline("Seven");
			addText("Avoid things that may keep you awake (caffeine, spicy meals, smoking, alcohol, etc).");
			break;
		// Eight items; the eighth adds a second line after a blank line within the same block.
		case 9:
			addSubHeaderUnderline("One");
			addText("Work out the impact FIFO will have on your family");
			addSubHeaderUnderline("Two");
			addText("Discuss what FIFO means to your relationship and family and make preparations");
			addSubHeaderUnderline("Three");
			addText("Have a plan for emergencies when things happen while one parent is away");
			addSubHeaderUnderline("Four");
			addText("Plan regular communications");
			addSubHeaderUnderline("Five");
			addText("Have a plan for role adjustments and transition times");
			addSubHeaderUnderline("Six");
			addText("Agree on how various parenting tasks will be conducted");
			addSubHeaderUnderline("Seven");
			addText("Decide to be upfront with your partner and discuss any concerns or emotions early");
			addSubHeaderUnderline("Eight");
			addText("Seek advice from support groups\n\nhttp://www.fifofamilies.com.au/");
			break;
		// Eight items; some bodies contain a double space after full stops, and addText receives
		// them unchanged.
		case 10:
			addSubHeaderUnderline("One");
			addText("Don’t avoid the grieving person or the topic of the death of their friend or loved one.");
			addSubHeaderUnderline("Two");
			addText("Express your sympathy and regret at the death of their friend or loved one.  This will let the person know you are thinking of them and of the sadness and loss they are experiencing.");
			addSubHeaderUnderline("Three");
			addText("Use the name of the deceased when you are talking about him / her.");
			addSubHeaderUnderline("Four");
			addText("At a suitable time, encourage the person in grief to talk about what has happened, but only if they would like to.");
			addSubHeaderUnderline("Five");
			addText("Share from your own experiences of loss, but remember it’s important to do more listening than talking.");
			addSubHeaderUnderline("Six");
			addText("Let them know that you are there to lend a hand during this time.");
			addSubHeaderUnderline("Seven");
			addText("Remember to talk about the good times that were had together with the deceased and in their life.");
			addSubHeaderUnderline("Eight");
			addText("It is good to try to cheer the grieving person up BUT also respect and let them have their sad times.  Let them know about resources available if the grief continues.");
			break;
		// Ten items, labelled "One" to "Ten".
		case 11:
			addSubHeaderUnderline("One");
			addText("Have a reason to get out of bed every morning.  If you can’t think of a good reason, find one.");
			addSubHeaderUnderline("Two");
			addText("Separate your WANTS from your NEEDS.  Most things we desire are not needs; they are wants.");
			addSubHeaderUnderline("Three");
			addText("Always have something to look forward to.  It will give you focus.");
			addSubHeaderUnderline("Four");
			addText("Ensure you get a good night’s sleep. If you are tired, you cannot function at your best.");
			addSubHeaderUnderline("Five");
			addText("Don’t loan money to those close to you. If you feel they deserve your help, make it a gift.");
			addSubHeaderUnderline("Six");
			addText("Take the time to write thank you notes by hand. It’s a lot more meaningful.");
			addSubHeaderUnderline("Seven");
			addText("Think back on your life and focus on the good that have come your way, not on what you think you have missed.");
			addSubHeaderUnderline("Eight");
			addText("Take time to slow down.  It allows you to enjoy the simple things.");
			addSubHeaderUnderline("Nine");
			addText("Read a book that you’ve read before. This is like reconnecting with an old friend.");
			addSubHeaderUnderline("Ten");
			addText("Cherish those close to you, as they’re probably the only people who’ll be in your life for the long haul.");
			break;
		// Ten items, labelled "One" to "Ten" like case 11.
		case 12:
			addSubHeaderUnderline("One");
			addText("Know what making you feel angry and look for another option");
			addSubHeaderUnderline("Two");
			addText("Ask yourself, “What is this getting me angry?”");
			addSubHeaderUnderline("Three");
			addText("Ask yourself, “Is this worth getting angry about?”");
			addSubHeaderUnderline("Four");
			addText("Decide what else you could do in place of angry behaviours");
			addSubHeaderUnderline("Five");
			addText("Take a deep breath");
			addSubHeaderUnderline("Six");
			addText("Count to 10 before responding");
			addSubHeaderUnderline("Seven");
			addText("Go for a walk");
			addSubHeaderUnderline("Eight");
			addText("Try to see the other person’s perspective");
			addSubHeaderUnderline("Nine");
			addText("Don’t justify your anger, as this may not be in long term interest");
			addSubHeaderUnderline("Ten");
			addText("Change your focus to improving and repairing rather than blaming");
			break;
		// The largest case and the highest index handled: an intro paragraph, then twelve items
		// labelled "One" to "Twelve". Any tipNames entry past index 13 would show its title with
		// an empty body.
		case 13:
			addText("This can be a difficult time. Be open-minded in thinking about what you need to do, and take one step at the time.");
			addSubHeaderUnderline("One");
			addText("Write down your strengths, skills, knowledge and experience.  Don’t be modest. Put down everything you have to offer");
			addSubHeaderUnderline("Two");
			addText("Use this information to update your CV");
			addSubHeaderUnderline("Three");
			addText("Use any outplacement services offered");
			addSubHeaderUnderline("Four");
			addText("Register with recruitment agencies");
			addSubHeaderUnderline("Five");
			addText("Get on-line. www.seek.com.au is a good start");
			addSubHeaderUnderline("Six");
			addText("Network. Talk with friends, old work mates and anyone who can assist in getting you into a new role");
			addSubHeaderUnderline("Seven");
			addText("Don’t underestimate Social Networking sites.  If you are on Facebook or LinkIn, use these to tap into your wider network of contacts");
			addSubHeaderUnderline("Eight");
			addText("Check with Centrelink to see what benefits or allowances you may be entitled to");
			addSubHeaderUnderline("Nine");
			addText("Consider changing your career with retraining or a study program");
			addSubHeaderUnderline("Ten");
			addText("Look at part-time work until the job you want comes up");
			addSubHeaderUnderline("Eleven");
			addText("Perhaps retirement from full-time work is an option for you?");
			addSubHeaderUnderline("Twelve");
			addText("Consider starting your own business.");
			break;
		}
	}
	
}
