/*
 * Turns a click on a detail-event view into one action on the hosting DetailEventFragment. The
 * action is fixed when the listener is built, by the integer passed as counter, and does not
 * depend on which view was clicked. Each view needs its own instance carrying one of the companion
 * codes. Actions read the event and organizer from the fragment's data binding (the calendar and
 * map actions read the fragment's event property instead). Each action then starts an external
 * Intent, shows a toast, calls back into the fragment, or navigates through the fragment's
 * navigation controller.
 */
package app.ui.detailevent

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View

import androidx.navigation.fragment.findNavController

import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Mappable
import com.ralsafen.android.ui.detailevent.DetailEventFragment

import app.media3.MediaUtils
import extensions.showToast

/**
 * Click listener for the views of [DetailEventFragment]; [action] selects what a click does.
 * Navigation goes through the controller returned by `k_2.g( fragment)`.
 */
class DetailEventClickListener(
        val fragment : DetailEventFragment,
        val counter : Int
) : View.OnClickListener
{
    // The view argument is never read, so the same listener does the same thing on whichever view
    // it is attached to.
    override fun onClick( view : View)
    {
        when ( counter)
        {
            EMAIL -> with( fragment) {
                         // The !! throws if the binding has no organizer yet; a blank address
                         // shows a toast instead of opening a mail app.
                         val uri = binding.organizer!!.email
                         
                         if ( uri.isBlank()) showToast( R.string.txt_no_email)
                         else
                         {
                             // ACTION_SENDTO with a bare mailto: URI limits handlers to email
                             // apps, and EXTRA_EMAIL carries the recipient as a one-element array.
                             val  intent = Intent( Intent.ACTION_SENDTO).apply {
                                 data = Uri.parse( "mailto:")
                                 putExtra( Intent.EXTRA_EMAIL,
                                           arrayOf( uri))
                                                                            }
                             
                             // When no installed activity resolves the intent, the click does
                             // nothing rather than calling startActivity.
                             if ( intent.resolveActivity( requireActivity().packageManager) != null) startActivity( intent)
                         }
                     }
            
            OPEN_PHOTO -> {
                              // A missing bound event or a null image list makes this click a
                              // no-op.
                              val images = fragment.binding.event?.images
                              
                              if ( images != null) MediaUtils.showImageViewer( fragment, images)
                          }
            
            CALL_ADVERTISER -> fragment.callAdvertiser()
            
            // Codes 2 and 3 run the same fragment method.
            CALL_ADVERTISER_ALT -> fragment.callAdvertiser()
            
            // The edit, share, advertiser and establishment branches all apply !! to binding.event
            // and throw if no event is bound yet.
            EDIT -> fragment.findNavController().navigate( EditNavAction( fragment.binding.event!!.uid))
            
            SHARE -> with( fragment)
                     {
                         // The shared text embeds a link built from the event uid, followed by the
                         // event name, through two string resources.
                         val  url = getString( R.string.txt_uri_detail_event_generic,
                                               binding.event!!.uid)
                         val  text = getString( R.string.txt_discover,
                                                binding.event!!.name,
                                                url)
                         val  intent = Intent().apply {
                                           setAction( Intent.ACTION_SEND)
                                           putExtra( Intent.EXTRA_TEXT,
                                                     text)
                                           type = "text/plain"
                                       }
                         
                         // A null chooser title leaves the system's default heading.
                         startActivity( Intent.createChooser( intent, null))
                     }
            
            // Passes the advertiser uid together with fixed values for the other two arguments.
            OPEN_ADVERTISER -> fragment.findNavController().navigate( DetailAdvertiserNavAction( fragment.binding.event!!.uidAdvertiser,
                                                                            false,
                                                                            "\"\""))
            
            OPEN_ESTABLISHMENT -> fragment.findNavController().navigate( DetailEstablishmentNavAction( fragment.binding.event!!.uidEstablishment))
            
            BACK -> fragment.findNavController().navigateUp()
            
            ADD_TO_CALENDAR -> with( fragment)
                             {
                                 // Begin and end times are epoch milliseconds taken from the
                                 // event's dates; startTime?.time is null when the event has no
                                 // start date.
                                 val  intent = Intent( Intent.ACTION_INSERT).apply {
                                                   data = CalendarContract.Events.CONTENT_URI
                                                   putExtra( CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                                             event.startTime?.time)
                                                   putExtra( CalendarContract.EXTRA_EVENT_END_TIME,
                                                             event.endTime?.time)
                                                   putExtra( CalendarContract.Events.TITLE,
                                                             event.name)
                                                   putExtra( CalendarContract.Events.DESCRIPTION,
                                                             event.description)
                                                   putExtra( CalendarContract.Events.EVENT_LOCATION,
                                                             event.detailedAddress)
                                                   // Marks the time of the created calendar entry as
                                                   // busy.
                                                   putExtra( CalendarContract.Events.AVAILABILITY,
                                                             CalendarContract.Events.AVAILABILITY_BUSY)
                                               }
                                 
                                 startActivity( intent)
                             }
            
            else -> fragment.findNavController().navigate( MapFragmentNavAction( arrayOf( fragment.event)
                                                              .toList()
                                                              .toTypedArray< Mappable>()))
        }
    }
    
    
    // Codes for counter run from 0 through 9; any other value, such as 10 or -1, reaches the else
    // branch, which opens the map with the fragment's event wrapped as a one-element
    // Array<Mappable>.
    private companion object
    {
        const val  EMAIL = 0
        
        const val  OPEN_PHOTO = 1
        
        const val  CALL_ADVERTISER = 2
        
        const val  CALL_ADVERTISER_ALT = 3
        
        const val  EDIT = 4
        
        const val  SHARE = 5
        
        const val  OPEN_ADVERTISER = 6
        
        const val  OPEN_ESTABLISHMENT = 7
        
        const val  BACK = 8
        
        const val  ADD_TO_CALENDAR = 9
    }
}
